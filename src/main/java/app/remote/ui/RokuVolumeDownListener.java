/*
 * Click handler that lowers the volume on the owner's connected device, but only when that device
 * has a service named "Roku" and exposes key control.
 */
package app.remote.ui;

import android.view.View;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

public final class RokuVolumeDownListener implements View.OnClickListener {
    public final remfragtv owner;

    public RokuVolumeDownListener(remfragtv owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        remfragtv activity = this.owner;
        if (activity.connectedDevice.getServiceByName("Roku") != null) {
            if (activity.connectedDevice.getKeyControl() != null) {
                // remfragtv.vibrateOrCancel runs only after both checks pass, so a tap that sends
                // no key press never reaches it.
                remfragtv.vibrateOrCancel(activity);
                activity.connectedDevice.getKeyControl().voldown(null);
            }
        }
    }
}
