package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows or hides the action bar from the secondary button. The state lives in
 * activity.actionBarHidden, and the icon is swapped in the same branch as the flag.
 */
class ActionBarToggleListener implements View.OnClickListener {
    private final FabToggleListener outer;

    ActionBarToggleListener(FabToggleListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        remfrag33 activity = outer.activity;
        FloatingActionButton secondaryFab = outer.secondaryFab;

        if (!activity.actionBarHidden) {
            activity.getSupportActionBar().f();
            secondaryFab.setImageResource(R.drawable.ic_full_screen_exit);
            activity.actionBarHidden = true;
        } else {
            activity.getSupportActionBar().r();
            secondaryFab.setImageResource(R.drawable.ic_full_screen);
            activity.actionBarHidden = false;
        }
    }
}
