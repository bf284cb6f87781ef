/*
 * Click handler that shows a toast of the string resource 2131951628. The toast is built from the
 * application context, so it does not take the owner as its context.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

public final class ShowToastClickListener implements View.OnClickListener {
    public final remfragtv owner;

    public ShowToastClickListener(remfragtv owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(owner.getApplicationContext(), owner.getString(2131951628), 0).show();
    }
}
