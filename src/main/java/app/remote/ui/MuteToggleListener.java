package app.remote.ui;

import android.view.View;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

public final class MuteToggleListener
    implements View.OnClickListener
{

    @Override
	public final void onClick(View view)
    {
        // isMuted holds the mute state set here. When it is false, mute is sent and the flag
        // flips only if a volume control exists. When it is true, the flag is cleared even without
        // one.
        if (!remote.isMuted)
        {
            if (remote.connectedDevice.getVolumeControl() != null)
            {
                remfragtv.vibrateOrCancel(remote);
                remote.connectedDevice.getVolumeControl().setMute(true, null);
                remote.isMuted = true;
                return;
            }
        } else
        {
            if (remote.connectedDevice.getVolumeControl() != null)
            {
                remfragtv.vibrateOrCancel(remote);
                remote.connectedDevice.getVolumeControl().setMute(false, null);
            }
            remote.isMuted = false;
            return;
        }
    }

    public MuteToggleListener(remfragtv remote)
    {
        super();
        this.remote = remote;
    }

    public final remfragtv remote;
}
