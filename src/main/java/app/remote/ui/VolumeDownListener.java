/*
 * Asks the connected device to lower its volume on every click, vibrating first, and ignores the
 * click when getVolumeControl() returns null.
 */
package app.remote.ui;

import android.view.View;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

public final class VolumeDownListener
    implements View.OnClickListener
{

    @Override
	public final void onClick(View view)
    {
        if (remote.connectedDevice.getVolumeControl() != null)
        {
            remfragtv.vibrateOrCancel(remote);
            remote.connectedDevice.getVolumeControl().volumeDown(null);
        }
    }

    public VolumeDownListener(remfragtv remote)
    {
        super();
        this.remote = remote;
    }

    public final remfragtv remote;
}
