/*
 * Dialog button handler that sends the pairing key typed into an EditText to the owner's connected
 * device, then hides the soft keyboard.
 */
package app.remote.ui;

import android.content.DialogInterface;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

public final class PairingKeySubmitListener implements DialogInterface.OnClickListener {
    public final InputMethodManager inputMethodManager;

    public final EditText editText;

    public final remfragtv owner;

    public PairingKeySubmitListener(InputMethodManager inputMethodManager, EditText editText,
                                    remfragtv owner) {
        this.owner = owner;
        this.editText = editText;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // When no device is connected, nothing happens: no key is sent and the keyboard stays
        // open.
        if (owner.connectedDevice != null) {
            // trim() drops leading and trailing whitespace, so typed input " 1234 " is sent as
            // "1234".
            String pairingKey = this.editText.getText().toString().trim();
            this.owner.connectedDevice.sendPairingKey(pairingKey);
            IBinder windowToken = this.editText.getWindowToken();
            this.inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}
