package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows or hides the second button. The expanded state lives in the activity's fabExpanded field,
 * and the main icon swaps to match.
 */
public final class FabToggleListener implements View.OnClickListener {
    public final FloatingActionButton fab;
    public final FloatingActionButton subFab;
    public final remfrag24 activity;

    public FabToggleListener(remfrag24 activity, FloatingActionButton fab, FloatingActionButton subFab) {
        this.activity = activity;
        this.fab = fab;
        this.subFab = subFab;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.fabExpanded) {
            fab.setImageResource(2131230990);
            subFab.setVisibility(View.VISIBLE);
            // A fresh listener is attached on every expand. It reaches the activity and the second
            // button through this one.
            subFab.setOnClickListener(new IconToggleListener(this));
            activity.fabExpanded = true;
        } else {
            subFab.setVisibility(View.GONE);
            fab.setImageResource(2131230975);
            activity.fabExpanded = false;
        }
    }
}
