package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Expands or collapses the secondary FAB, which toggles the action bar. The state is kept in
 * activity.fabExpanded.
 */
public final class FabToggleListener implements View.OnClickListener {

    public final remfrag18 activity;
    public final FloatingActionButton mainFab;
    public final FloatingActionButton subFab;

    // ✅ Constructor to initialize fields
    public FabToggleListener(remfrag18 activity, FloatingActionButton mainFab, FloatingActionButton subFab) {
        this.activity = activity;
        this.mainFab = mainFab;
        this.subFab = subFab;
    }

    @Override
    public final void onClick(View v) {
        // Collapsing only hides the sub-FAB and does not restore a hidden action bar.
        if (!activity.fabExpanded) {
            // Show sub-FAB
            mainFab.setImageResource(R.drawable.baseline_expand_less_24);
            subFab.setVisibility(View.VISIBLE);
            // Re-registered on every expand, replacing the previous listener; no state is lost
            // because it is read from the activity.
            subFab.setOnClickListener(new ActionBarToggleListener(this));
            activity.fabExpanded = true;
        } else {
            // Hide sub-FAB
            subFab.setVisibility(View.GONE);
            mainFab.setImageResource(R.drawable.baseline_expand_more_24);
            activity.fabExpanded = false;
        }
    }
}
