/*
 * Dialog button handler that cancels the pending device pick and reopens the device picker. It
 * also hides the soft keyboard that was raised for the given EditText.
 */
package app.remote.ui;

import android.content.DialogInterface;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

public final class HideKeyboardCancelListener implements DialogInterface.OnClickListener {
    public final remfragtv owner;
    public final InputMethodManager inputMethodManager;
    public final EditText editText;

    public HideKeyboardCancelListener(InputMethodManager inputMethodManager, EditText editText,
                                      remfragtv owner) {
        this.owner = owner;
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.devicePicker.cancelPicker();
        owner.showDevicePicker();
        // The keyboard belongs to the window that holds the EditText, so that window's token is
        // what hideSoftInputFromWindow needs; 0 passes no extra flags.
        IBinder windowToken = this.editText.getWindowToken();
        this.inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }
}
