package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Alternates between two action bar calls on each click, tracked by activity.actionBarHidden, and
 * swaps the icon to match.
 */
public final class ActionBarToggleListener implements View.OnClickListener {
    public final FabToggleListener fabListener;

    public ActionBarToggleListener(FabToggleListener fabListener) {
        this.fabListener = fabListener;
    }

    @Override
    public final void onClick(View view) {
        remfrag9 activity = fabListener.activity;
        FloatingActionButton actionFab = fabListener.actionFab;

        // The flag starts false, so the first click takes this branch.
        if (!activity.actionBarHidden) {
            activity.getSupportActionBar().f();
            actionFab.setImageResource(R.drawable.ic_fullscreen_exit);
            activity.actionBarHidden = true;
        } else {
            activity.getSupportActionBar().r();
            actionFab.setImageResource(R.drawable.ic_fullscreen);
            activity.actionBarHidden = false;
        }
    }
}
