package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Flips the activity's actionBarHidden flag and switches the icon of the second button to match.
 */
public final class ActionBarToggleListener implements View.OnClickListener {
    public final FabToggleListener fabListener;

    public ActionBarToggleListener(FabToggleListener fabListener) {
        this.fabListener = fabListener;
    }

    @Override
    public final void onClick(View v) {
        remfrag10 remoteActivity = fabListener.remoteActivity;
        FloatingActionButton secondaryButton = fabListener.secondaryButton;

        // The flag starts false, so the first click always takes this branch. The flag alone picks
        // the action bar call and the icon.
        if (!remoteActivity.actionBarHidden) {
            remoteActivity.getSupportActionBar().f();
            secondaryButton.setImageResource(R.drawable.ic_visibility_off_s_24);
            remoteActivity.actionBarHidden = true;
        } else {
            remoteActivity.getSupportActionBar().r();
            secondaryButton.setImageResource(R.drawable.ic_visibility_s_24);
            remoteActivity.actionBarHidden = false;
        }
    }
}
