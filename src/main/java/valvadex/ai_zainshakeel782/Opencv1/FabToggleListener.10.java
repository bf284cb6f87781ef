package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Opens or closes the secondary button. The state lives in activity.secondaryFabVisible, and each
 * opening attaches a fresh ActionBarToggleListener, replacing the previous one.
 */
class FabToggleListener implements View.OnClickListener {
    final remfrag33 activity;
    private final FloatingActionButton fab;
    final FloatingActionButton secondaryFab;

    FabToggleListener(remfrag33 activity, FloatingActionButton fab, FloatingActionButton secondaryFab) {
        this.activity = activity;
        this.fab = fab;
        this.secondaryFab = secondaryFab;
    }

    @Override
    public void onClick(View v) {
        if (!activity.secondaryFabVisible) {
            fab.setImageResource(R.drawable.ic_close);
            secondaryFab.setVisibility(View.VISIBLE);
            secondaryFab.setOnClickListener(new ActionBarToggleListener(this));
            activity.secondaryFabVisible = true;
        } else {
            secondaryFab.setVisibility(View.GONE);
            fab.setImageResource(R.drawable.ic_more);
            activity.secondaryFabVisible = false;
        }
    }
}
