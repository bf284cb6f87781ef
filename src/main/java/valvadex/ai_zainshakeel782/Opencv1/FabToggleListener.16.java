package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows or hides a secondary button next to the main one. The state lives in activity.fabExpanded
 * so other code can read it.
 */
public final class FabToggleListener implements View.OnClickListener {
    public final remfrag9 activity;
    public final FloatingActionButton fab;
    public final FloatingActionButton actionFab;

    public FabToggleListener(remfrag9 activity, FloatingActionButton fab, FloatingActionButton actionFab) {
        this.activity = activity;
        this.fab = fab;
        this.actionFab = actionFab;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.fabExpanded) {
            fab.setImageResource(R.drawable.minus);
            actionFab.setVisibility(View.VISIBLE);

            // Each expand installs a fresh ActionBarToggleListener, replacing the previous one.
            // Its state lives on the activity, so nothing is lost.
            actionFab.setOnClickListener(new ActionBarToggleListener(this));

            activity.fabExpanded = true;
        } else {
            // Collapsing hides the button but leaves the action bar in whatever state it was in.
            actionFab.setVisibility(View.GONE);
            fab.setImageResource(R.drawable.plus);
            activity.fabExpanded = false;
        }
    }
}
