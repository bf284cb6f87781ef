package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

/**
 * Shows or hides the action bar. The state lives in the activity's actionBarHidden, so it outlasts
 * each new listener instance.
 */
public final class ActionBarToggleListener implements View.OnClickListener {
    public final FabToggleListener fabListener;

    public ActionBarToggleListener(FabToggleListener l) {
        fabListener = l;
    }

    @Override
    public final void onClick(View v) {
        remfrag14 activity = fabListener.activity;

        if (!activity.actionBarHidden) {
            activity.getSupportActionBar().hide();
            // While the bar is hidden, the icon shows the action that brings it back.
            fabListener.optionsFab.setImageResource(R.drawable.baseline_fullscreen_exit_24);
            activity.actionBarHidden = true;
        } else {
            activity.getSupportActionBar().show();
            fabListener.optionsFab.setImageResource(R.drawable.baseline_fullscreen_24);
            activity.actionBarHidden = false;
        }
    }
}
