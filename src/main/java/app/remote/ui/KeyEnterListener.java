package app.remote.ui;

import android.view.View;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

import com.connectsdk.service.capability.KeyControl;

public final class KeyEnterListener
    implements View.OnClickListener
{

    @Override
	public final void onClick(View view)
    {
        // Vibrates first, then sends the ENTER key code through getKeyControl() on every click,
        // when the device offers key control.
        remfragtv.vibrateOrCancel(remote);
        KeyControl keyControl = remote.connectedDevice.getKeyControl();
        if (keyControl != null) {
            keyControl.sendKeyCode(KeyControl.KeyCode.ENTER, null);
        }
    }

    public KeyEnterListener(remfragtv remote)
    {
        super();
        this.remote = remote;
    }

    public final remfragtv remote;
}
