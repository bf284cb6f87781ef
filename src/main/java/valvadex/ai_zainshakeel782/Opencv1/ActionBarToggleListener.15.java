package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

/**
 * Hides or shows the action bar on each click. The state is kept in remfrag5.actionBarHidden,
 * which hiding fabAction does not reset, so it survives fabAction being hidden and shown again.
 */
public final class ActionBarToggleListener implements View.OnClickListener {
    public final FabToggleListener fabToggleListener;

    public ActionBarToggleListener(FabToggleListener fabToggleListener) {
        this.fabToggleListener = fabToggleListener;
    }

    @Override
    public void onClick(View v) {
        // Toggle the visibility of the ActionBar and change the fabAction icon
        if (!fabToggleListener.mainActivity.actionBarHidden) {
            // Hide the ActionBar and change the icon to "show" icon
            fabToggleListener.mainActivity.getSupportActionBar().f();
            fabToggleListener.fabAction.setImageResource(R.drawable.baseline_visibility_24);
            fabToggleListener.mainActivity.actionBarHidden = true;
        } else {
            // Show the ActionBar and change the icon to "hide" icon
            fabToggleListener.mainActivity.getSupportActionBar().r();
            fabToggleListener.fabAction.setImageResource(R.drawable.baseline_visibility_off_24);
            fabToggleListener.mainActivity.actionBarHidden = false;
        }
    }
}
