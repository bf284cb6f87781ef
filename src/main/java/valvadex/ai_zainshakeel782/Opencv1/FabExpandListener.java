package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Toggles the secondary button. The state lives in activity.fabExpanded, so it stays in step with
 * the activity.
 */
public final class FabExpandListener implements View.OnClickListener {

    public final remfrag21 activity;
    public final FloatingActionButton mainFab;
    public final FloatingActionButton subFab;

    public FabExpandListener(remfrag21 activity, FloatingActionButton mainFab, FloatingActionButton subFab) {
        this.activity = activity;
        this.mainFab = mainFab;
        this.subFab = subFab;
    }

    @Override
    public void onClick(View v) {
        // Each expand attaches a fresh ActionBarToggleListener. Collapsing only hides the
        // secondary button and keeps its listener.
        if (!activity.fabExpanded) {
            mainFab.setImageResource(R.drawable.close);
            subFab.setVisibility(View.VISIBLE);
            subFab.setOnClickListener(new ActionBarToggleListener(this));
            activity.fabExpanded = true;
        } else {
            subFab.setVisibility(View.GONE);
            mainFab.setImageResource(R.drawable.fav);
            activity.fabExpanded = false;
        }
    }
}
