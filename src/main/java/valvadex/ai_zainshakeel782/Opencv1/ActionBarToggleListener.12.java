package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Toggles the visibility of the action bar.
 */
public final class ActionBarToggleListener implements View.OnClickListener {
    public final FabToggleListener fabListener;

    public ActionBarToggleListener(FabToggleListener fabListener) {
        this.fabListener = fabListener;
    }

    @Override
    public final void onClick(View v) {
        remfrag35 activity = fabListener.activity;
        FloatingActionButton subFab = fabListener.subFab;

        // The flag lives on the activity, so it starts as false for each new activity instance.
        if (!activity.isActionBarHidden) {
            activity.getSupportActionBar().f();
            subFab.setImageResource(2131231218);
            activity.isActionBarHidden = true;
        } else {
            activity.getSupportActionBar().r();
            subFab.setImageResource(2131231217);
            activity.isActionBarHidden = false;
        }
    }
}
