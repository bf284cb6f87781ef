package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Toggles the sub FAB. The expanded flag is kept on the activity.
 */
public final class FabExpandListener implements View.OnClickListener {

    public final remfrag4 remoteActivity;
    public final FloatingActionButton fabMain;
    public final FloatingActionButton fabSub;

    public FabExpandListener(remfrag4 remoteActivity, FloatingActionButton fabMain, FloatingActionButton fabSub) {
        this.remoteActivity = remoteActivity;
        this.fabMain = fabMain;
        this.fabSub = fabSub;
    }

    @Override
    public final void onClick(View v) {
        if (!remoteActivity.fabExpanded) {
            fabMain.setImageResource(R.drawable.baseline_expand_less_24);
            fabSub.setVisibility(View.VISIBLE);

            // A new ActionBarToggleListener replaces the previous one on each expand. The hidden
            // state survives because it lives on the activity.
            fabSub.setOnClickListener(new ActionBarToggleListener(this));

            remoteActivity.fabExpanded = true;
        } else {
            // Collapsing does not show the action bar again; if it was hidden, it stays hidden.
            fabSub.setVisibility(View.GONE);
            fabMain.setImageResource(R.drawable.baseline_expand_more_24);
            remoteActivity.fabExpanded = false;
        }
    }
}
