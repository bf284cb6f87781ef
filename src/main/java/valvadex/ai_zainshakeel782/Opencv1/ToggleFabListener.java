package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Expands or collapses the sub FAB. The state is kept in activity.fabExpanded, so it is shared
 * with the activity.
 */
public final class ToggleFabListener implements View.OnClickListener {
    public final remfrag2 activity;
    public final FloatingActionButton mainFab;
    public final FloatingActionButton subFab;

    public ToggleFabListener(remfrag2 activity, FloatingActionButton mainFab, FloatingActionButton subFab) {
        this.activity = activity;
        this.mainFab = mainFab;
        this.subFab = subFab;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.fabExpanded) {
            mainFab.setImageResource(2131230990);
            subFab.setVisibility(View.VISIBLE);
            // Each expand attaches a fresh ActionBarToggleListener, which reaches the activity and
            // sub FAB through this listener.
            subFab.setOnClickListener(new ActionBarToggleListener(this));
            activity.fabExpanded = true;
        } else {
            subFab.setVisibility(View.GONE);
            mainFab.setImageResource(2131230975);
            activity.fabExpanded = false;
        }
    }
}
