package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

/**
 * Flips the action bar between its two states. It tracks the state in actionBarHidden and swaps
 * the subFab icon to match.
 */
public final class ActionBarToggleListener implements View.OnClickListener {
    public final FabToggleListener parent;

    public ActionBarToggleListener(FabToggleListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        if (!parent.activity.actionBarHidden) {
            parent.activity.getSupportActionBar().f();
            parent.subFab.setImageResource(R.drawable.transparent2);
            parent.activity.actionBarHidden = true;
        } else {
            parent.activity.getSupportActionBar().r();
            parent.subFab.setImageResource(R.drawable.transparent);
            parent.activity.actionBarHidden = false;
        }
    }
}
