package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows or hides the extra floating button that toggles the action bar.
 */
public final class FabToggleListener implements View.OnClickListener {

    public final remfrag23 activity;
    public final FloatingActionButton fabMain;
    public final FloatingActionButton fabExtra;

    public FabToggleListener(remfrag23 activity,
                             FloatingActionButton fabMain,
                             FloatingActionButton fabExtra) {
        this.activity = activity;
        this.fabMain = fabMain;
        this.fabExtra = fabExtra;
    }

    /**
     * Expanding shows fabExtra and attaches a new ActionBarToggleListener each time. Nothing is
     * lost by replacing the old one, because the bar state lives in activity.actionBarHidden.
     */
    @Override
    public void onClick(View v) {
        // Toggle FloatingActionButton expansion
        if (!activity.fabExpanded) {
            fabMain.setImageResource(R.drawable.ic_open_in_full);
            fabExtra.setVisibility(View.VISIBLE);
            fabExtra.setOnClickListener(new ActionBarToggleListener(this));
            activity.fabExpanded = true;
        } else {
            fabExtra.setVisibility(View.GONE);
            fabMain.setImageResource(R.drawable.ic_edit);
            activity.fabExpanded = false;
        }
    }
}
