/*
 * Dialog button handler that cancels the owner's pending device pick and then reopens the device
 * picker, so the user can choose a device again.
 */
package app.remote.ui;

import android.content.DialogInterface;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

public final class CancelPickerListener implements DialogInterface.OnClickListener {
    public final remfragtv owner;

    public CancelPickerListener(remfragtv owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.devicePicker.cancelPicker();
        owner.showDevicePicker();
    }
}
