package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

// Hides or shows the action bar from the secondary FAB
public final class ActionBarToggleListener implements View.OnClickListener {

    public final FabToggleListener fabListener;

    public ActionBarToggleListener(FabToggleListener fabListener) {
        this.fabListener = fabListener;
    }

    @Override
    public final void onClick(View view) {
        // The hidden state lives on the activity and starts false, so the first click hides the
        // action bar. The icon is swapped after each change.
        remfrag13 activity = this.fabListener.screen;
        boolean hidden = activity.actionBarHidden;
        FloatingActionButton subFab = this.fabListener.fabSub;
        if (!hidden) {
            activity.getSupportActionBar().hide();
            subFab.setImageResource(R.drawable.hide);
            activity.actionBarHidden = true;
        } else {
            activity.getSupportActionBar().show();
            subFab.setImageResource(R.drawable.show);
            activity.actionBarHidden = false;
        }
    }
}
