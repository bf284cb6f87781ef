package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Flips the action bar's visibility. The hidden state is kept on the activity in
 * isActionBarHidden, and subFab's icon changes with each flip.
 */
public final class ActionBarToggleListener implements android.view.View.OnClickListener {
    public final FabToggleListener fabToggle;

    public ActionBarToggleListener(FabToggleListener fabToggle) {
        this.fabToggle = fabToggle;
    }

    @Override
    public final void onClick(View v) {
        remfrag3 activity = fabToggle.activity;
        FloatingActionButton subFab = fabToggle.subFab;

        if (!activity.isActionBarHidden) {
            activity.getSupportActionBar().f();
            subFab.setImageResource(R.drawable.faq);
            activity.isActionBarHidden = true;
        } else {
            activity.getSupportActionBar().r();
            subFab.setImageResource(R.drawable.lightmodenew);
            activity.isActionBarHidden = false;
        }
    }
}
