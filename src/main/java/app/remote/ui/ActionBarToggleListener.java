/*
 * Click handler for a floating action button that switches the owning remfragtv's support action
 * bar between hidden and shown. The flag owner.isActionBarHidden is the only record of which state
 * the bar is in.
 */
package app.remote.ui;

import android.view.View;

import valvadex.ai_zainshakeel782.Opencv1.R;
import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActionBarToggleListener implements View.OnClickListener {
    public final FloatingActionButton fab;

    /**
     * The flag lives on the owner, not here, so a new listener built for the same owner carries on
     * from the owner's current state.
     */
    public final remfragtv owner;

    public ActionBarToggleListener(remfragtv owner, FloatingActionButton fab) {
        this.owner = owner;
        this.fab = fab;
    }

    @Override
    public final void onClick(View view) {
        // isActionBarHidden alternates on every click, choosing the action bar's hide() or show()
        // together with the matching fab icon.
        if (!owner.isActionBarHidden) {
            owner.getSupportActionBar().hide();
            this.fab.setImageResource(R.drawable.ic_bar_hidden);
            owner.isActionBarHidden = true;
        } else {
            owner.getSupportActionBar().show();
            this.fab.setImageResource(R.drawable.ic_bar_shown);
            owner.isActionBarHidden = false;
        }
    }
}
