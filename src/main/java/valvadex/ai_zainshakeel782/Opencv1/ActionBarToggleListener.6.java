package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Hides or shows the action bar, tracked by activity.actionBarHidden, and swaps the sub-FAB icon
 * to match.
 */
public final class ActionBarToggleListener implements View.OnClickListener {

    public final FabToggleListener fabListener;

    public ActionBarToggleListener(FabToggleListener fabListener) {
        this.fabListener = fabListener;
    }

    @Override
    public final void onClick(View v) {
        remfrag18 activity = fabListener.activity;
        FloatingActionButton subFab = fabListener.subFab;

        // The flag lives on the activity, so it survives the sub-FAB listener being replaced on
        // each expand.
        if (!activity.actionBarHidden) {
            activity.getSupportActionBar().f();
            subFab.setImageResource(R.drawable.baseline_fullscreen_exit_24);
            activity.actionBarHidden = true;
        } else {
            activity.getSupportActionBar().r();
            subFab.setImageResource(R.drawable.baseline_fullscreen_24);
            activity.actionBarHidden = false;
        }
    }
}
