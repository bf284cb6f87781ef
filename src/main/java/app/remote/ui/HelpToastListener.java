/*
 * Each click pops a short toast with R.string.noble, read through the remfragtv passed in at
 * construction, which acts as the Context.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import valvadex.ai_zainshakeel782.Opencv1.R;
import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

public final class HelpToastListener
    implements View.OnClickListener
{

    @Override
	public final void onClick(View view)
    {
        // The remote screen is usable directly as a Context.
        Context context = remote;
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context.getApplicationContext(), context.getString(R.string.noble), 0).show();
    }

    public HelpToastListener(remfragtv remote)
    {
        super();
        this.remote = remote;
    }

    public final remfragtv remote;
}
