package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

/**
 * Shows or hides the action bar and keeps the secondary button's icon matching the activity's
 * actionBarHidden.
 */
public final class ActionBarToggleListener implements View.OnClickListener {
    public final FabToggleListener fabListener;
    public ActionBarToggleListener(FabToggleListener fabListener) {
        this.fabListener = fabListener;
    }

    @Override
    public final void onClick(View view) {
        FabToggleListener listener = this.fabListener;
        remfrag36 activity = listener.activity;

        // actionBarHidden starts false and flips on each click. Collapsing the buttons does not
        // reset it.
        if (!activity.actionBarHidden) {
            activity.getSupportActionBar().f();
            listener.subFab.setImageResource(R.drawable.baseline_fullscreen_24);
            activity.actionBarHidden = true;
        } else {
            activity.getSupportActionBar().r();
            listener.subFab.setImageResource(R.drawable.baseline_fullscreen_exit_24);
            activity.actionBarHidden = false;
        }
    }
}
