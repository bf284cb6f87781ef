/*
 * Click handler that shows a toast with the owner's string resource 2131951628, using the
 * application context instead of the owner itself.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

public final class ShowToastOnClickListener implements View.OnClickListener {
    public final remfragtv owner;

    public ShowToastOnClickListener(remfragtv owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(owner.getApplicationContext(), owner.getString(2131951628), 0).show();
    }
}
