/*
 * Click handler that raises the volume on the owner's connected device, but only when the device
 * offers a "Roku" service and key control.
 */
package app.remote.ui;

import android.view.View;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

public final class RokuVolumeUpListener implements View.OnClickListener {
    public final remfragtv owner;

    public RokuVolumeUpListener(remfragtv owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        remfragtv activity = this.owner;
        if (activity.connectedDevice.getServiceByName("Roku") != null) {
            if (activity.connectedDevice.getKeyControl() != null) {
                // vibrateOrCancel is called only after both guards succeed, so when no key press
                // is sent, that call is skipped too.
                remfragtv.vibrateOrCancel(activity);
                activity.connectedDevice.getKeyControl().volup(null);
            }
        }
    }
}
