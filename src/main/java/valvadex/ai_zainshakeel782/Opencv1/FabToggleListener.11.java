package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Toggles the visibility of the sub floating action button.
 */
public final class FabToggleListener implements View.OnClickListener {
    public final remfrag35 activity;
    public final FloatingActionButton mainFab;
    public final FloatingActionButton subFab;

    public FabToggleListener(remfrag35 activity, FloatingActionButton mainFab, FloatingActionButton subFab) {
        this.activity = activity;
        this.mainFab = mainFab;
        this.subFab = subFab;
    }

    @Override
    public final void onClick(View v) {
        // The visibility state lives on the activity, not in this listener, so the icon, the sub
        // button and the flag are always changed together.
        if (!activity.isSubFabVisible) {
            mainFab.setImageResource(2131230990);
            subFab.setVisibility(View.VISIBLE);
            // A fresh ActionBarToggleListener replaces the old one each time the sub button is
            // shown.
            subFab.setOnClickListener(new ActionBarToggleListener(this));
            activity.isSubFabVisible = true;
        } else {
            subFab.setVisibility(View.GONE);
            mainFab.setImageResource(2131230975);
            activity.isSubFabVisible = false;
        }
    }
}
