package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows or hides the extra FAB. The toggle flag is kept on the activity, so both FAB listeners
 * share one state.
 */
public final class FabVisibilityListener implements View.OnClickListener {
    public final remfrag27 activity;
    public final FloatingActionButton toggleFab;
    public final FloatingActionButton extraFab;

    public FabVisibilityListener(remfrag27 activity, FloatingActionButton toggleFab, FloatingActionButton extraFab) {
        this.activity = activity;
        this.toggleFab = toggleFab;
        this.extraFab = extraFab;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.isFabToggled) {
            toggleFab.setImageResource(R.drawable.close_button);
            extraFab.setVisibility(View.VISIBLE);
            // Attached again on every reveal, replacing the earlier listener. Its state lives on
            // the activity, so nothing is lost.
            extraFab.setOnClickListener(new FabIconToggleListener(this));
            activity.isFabToggled = true;
        } else {
            // GONE removes the button from layout as well as hiding it. The action bar is left as
            // it was.
            extraFab.setVisibility(View.GONE);
            toggleFab.setImageResource(R.drawable.settings);
            activity.isFabToggled = false;
        }
    }
}
