/*
 * On each click it vibrates and asks the connected device to raise its volume, but only if the
 * device reports a volume control.
 */
package app.remote.ui;

import android.view.View;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

public final class VolumeUpListener
    implements View.OnClickListener
{

    @Override
	public final void onClick(View view)
    {
        if (remote.connectedDevice.getVolumeControl() != null)
        {
            remfragtv.vibrateOrCancel(remote);
            remote.connectedDevice.getVolumeControl().volumeUp(null);
        }
    }

    public VolumeUpListener(remfragtv remote)
    {
        super();
        this.remote = remote;
    }

    public final remfragtv remote;
}
