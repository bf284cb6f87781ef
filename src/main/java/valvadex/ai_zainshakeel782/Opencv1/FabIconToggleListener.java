package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

/**
 * Toggles the action bar. The hidden/shown state is kept on the activity, so new instances of this
 * listener keep the current state.
 */
public final class FabIconToggleListener implements View.OnClickListener {
    public final FabVisibilityListener visibilityListener;

    public FabIconToggleListener(FabVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    @Override
    public final void onClick(View v) {
        if (!visibilityListener.activity.isActionBarHidden) {
            // Hide the ActionBar
            visibilityListener.activity.getSupportActionBar().f();
            // The icon shows what the next tap will do, not the current state.
            visibilityListener.extraFab.setImageResource(R.drawable.actionbar_show);
            visibilityListener.activity.isActionBarHidden = true;
        } else {
            // Show the ActionBar
            visibilityListener.activity.getSupportActionBar().r();
            visibilityListener.extraFab.setImageResource(R.drawable.actionbar_hide);
            visibilityListener.activity.isActionBarHidden = false;
        }
    }
}
