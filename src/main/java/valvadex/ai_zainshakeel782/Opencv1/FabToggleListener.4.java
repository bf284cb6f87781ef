package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Expands or collapses the secondary button. Its state lives in the activity's fabExpanded flag,
 * not in this listener.
 */
public final class FabToggleListener implements View.OnClickListener {
    public final remfrag16 activity;
    public final FloatingActionButton fab;
    public final FloatingActionButton subFab;

    public FabToggleListener(remfrag16 activity, FloatingActionButton fab, FloatingActionButton subFab) {
        this.activity = activity;
        this.fab = fab;
        this.subFab = subFab;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.fabExpanded) {
            fab.setImageResource(R.drawable.shadow2);
            subFab.setVisibility(View.VISIBLE);
            // A new ActionBarToggleListener is attached on every expand. Collapsing only hides
            // subFab and leaves that listener in place.
            subFab.setOnClickListener(new ActionBarToggleListener(this));
            activity.fabExpanded = true;
        } else {
            subFab.setVisibility(View.GONE);
            fab.setImageResource(R.drawable.shadow);
            activity.fabExpanded = false;
        }
    }
}
