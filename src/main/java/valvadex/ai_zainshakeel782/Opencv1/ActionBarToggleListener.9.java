package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Keeps no state of its own: it reads the activity and fabExtra through fabListener. A new
 * instance made on every expand therefore still knows whether the bar is hidden.
 */
public final class ActionBarToggleListener implements View.OnClickListener {

    public final FabToggleListener fabListener;

    public ActionBarToggleListener(FabToggleListener fabListener) {
        this.fabListener = fabListener;
    }

    @Override
    public void onClick(View v) {
        remfrag23 activity = fabListener.activity;
        FloatingActionButton fabExtra = fabListener.fabExtra;

        // Toggle ActionBar visibility
        if (!activity.actionBarHidden) {
            activity.getSupportActionBar().f();
            fabExtra.setImageResource(R.drawable.arrow_back_ios_24px);
            activity.actionBarHidden = true;
        } else {
            activity.getSupportActionBar().r();
            fabExtra.setImageResource(R.drawable.arrow_forward_ios_24px);
            activity.actionBarHidden = false;
        }
    }
}
