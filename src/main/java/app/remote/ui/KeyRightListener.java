/*
 * Forwards a right key command to the connected device on each click, after vibrating, and ignores
 * clicks while getKeyControl() is null.
 */
package app.remote.ui;

import android.view.View;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

public final class KeyRightListener
    implements View.OnClickListener
{

    @Override
	public final void onClick(View view)
    {
        if (remote.connectedDevice.getKeyControl() != null)
        {
            remfragtv.vibrateOrCancel(remote);
            remote.connectedDevice.getKeyControl().right(null);
        }
    }

    public KeyRightListener(remfragtv remote)
    {
        super();
        this.remote = remote;
    }

    public final remfragtv remote;
}
