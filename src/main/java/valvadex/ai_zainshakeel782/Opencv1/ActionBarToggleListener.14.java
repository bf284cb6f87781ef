package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

/**
 * Hides or shows the action bar and swaps the sub FAB icon to match.
 */
public final class ActionBarToggleListener implements View.OnClickListener {

    public final FabExpandListener fabListener;

    public ActionBarToggleListener(FabExpandListener fabListener) {
        this.fabListener = fabListener;
    }

    @Override
    public final void onClick(View v) {
        remfrag4 activity = fabListener.remoteActivity;
        if (!activity.actionBarHidden) {
            activity.getSupportActionBar().hide(); // Hide the action bar
            fabListener.fabSub.setImageResource(R.drawable.baseline_fullscreen_exit_24); // Change back icon
            activity.actionBarHidden = true;
        } else {
            activity.getSupportActionBar().show();
            fabListener.fabSub.setImageResource(R.drawable.baseline_fullscreen_24); // Change back icon
            activity.actionBarHidden = false;
        }
    }
}
