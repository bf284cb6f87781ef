package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Opens or closes the second FAB. The state is kept on the activity so other listeners can see it.
 */
public final class FabToggleListener implements View.OnClickListener {
    public final remfrag8 activity;
    public final FloatingActionButton button,button1;


    public FabToggleListener(remfrag8 remfrag7, FloatingActionButton fab, FloatingActionButton fab2) {
        this.activity = remfrag7;
        this.button = fab;
        this.button1 = fab2;
    }

    @Override
    public final void onClick(View v) {
        remfrag8 fa = activity;
        if (!fa.fabMenuOpen) {
            button.setImageResource(2131230990);
            button1.setVisibility(View.VISIBLE);
            // Sets a fresh listener on every opening.
            button1.setOnClickListener(new ActionBarToggleListener(this));
            fa.fabMenuOpen = true;
        } else {
            button1.setVisibility(View.GONE);
            button.setImageResource(2131230975);
            fa.fabMenuOpen = false;
        }
    }
}
