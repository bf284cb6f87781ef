package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

/**
 * Flips activity.actionBarHidden and swaps the secondary button icon. It reaches the activity
 * through the FabExpandListener it was given.
 */
public final class ActionBarToggleListener implements View.OnClickListener {

    public final FabExpandListener fabListener;

    public ActionBarToggleListener(FabExpandListener fabListener) {
        this.fabListener = fabListener;
    }

    @Override
    public void onClick(View v) {
        if (!fabListener.activity.actionBarHidden) {
            fabListener.activity.getSupportActionBar().f();
            fabListener.subFab.setImageResource(R.drawable.hide_actionbar);
            fabListener.activity.actionBarHidden = true;
        } else {
            fabListener.activity.getSupportActionBar().r();
            fabListener.subFab.setImageResource(R.drawable.unhide);
            fabListener.activity.actionBarHidden = false;
        }
    }
}
