package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

/**
 * Shows or hides the action bar and swaps the sub FAB icon to match. activity.actionBarHidden
 * alone decides which branch runs.
 */
public final class ActionBarToggleListener implements View.OnClickListener {
    public final ToggleFabListener toggleListener;

    public ActionBarToggleListener(ToggleFabListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public final void onClick(View v) {
        remfrag2 activity = toggleListener.activity;
        if (!activity.actionBarHidden) {
            activity.getSupportActionBar().f();
            toggleListener.subFab.setImageResource(2131231218);
            activity.actionBarHidden = true;
        } else {
            activity.getSupportActionBar().r();
            toggleListener.subFab.setImageResource(2131231217);
            activity.actionBarHidden = false;
        }
    }
}
