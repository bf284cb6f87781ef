package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Toggles the secondary FAB. The open/closed state is kept on the activity in optionsVisible, not
 * in this listener.
 */
public final class FabToggleListener implements View.OnClickListener {

    public final FloatingActionButton mainFab, optionsFab;
    public final remfrag14 activity;

    public FabToggleListener(remfrag14 remfrag, FloatingActionButton toggleFab, FloatingActionButton actionFab) {
        activity = remfrag;
        mainFab = toggleFab;
        optionsFab = actionFab;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.optionsVisible) {
            mainFab.setImageResource(R.drawable.baseline_close_24_white);
            optionsFab.setVisibility(View.VISIBLE);

            // A new listener is attached on every opening. Closing hides the FAB but leaves the
            // action bar as it was.
            optionsFab.setOnClickListener(new ActionBarToggleListener(FabToggleListener.this));
            activity.optionsVisible = true;
        } else {
            optionsFab.setVisibility(View.GONE);
            mainFab.setImageResource(R.drawable.baseline_menu_24_white);
            activity.optionsVisible = false;
        }
    }
}
