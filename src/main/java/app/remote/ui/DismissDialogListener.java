/*
 * Click handler for a view inside a dialog: it reopens the owner's device picker, then dismisses
 * the dialog that was given at construction.
 */
package app.remote.ui;

import android.app.Dialog;
import android.view.View;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

public final class DismissDialogListener implements View.OnClickListener {
    public final remfragtv owner;
    public final Dialog dialog;

    public DismissDialogListener(remfragtv owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.showDevicePicker();
        dialog.dismiss();
    }
}
