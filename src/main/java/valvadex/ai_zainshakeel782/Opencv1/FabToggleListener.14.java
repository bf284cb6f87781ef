package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows or hides the child FAB. The expanded state is kept on the activity, and each branch
 * changes the icon, the child's visibility and the flag together.
 */
public final class FabToggleListener implements View.OnClickListener {
    public final remfrag7 screen;
    public final FloatingActionButton button;
    public final FloatingActionButton secondaryButton;

    public FabToggleListener(remfrag7 screen,
                             FloatingActionButton button,
                             FloatingActionButton secondaryButton) {

        this.screen = screen;
        this.button = button;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final void onClick(View v) {

        if (!screen.isFabExpanded) {

            button.setImageResource(R.drawable.zoom_in);
            secondaryButton.setVisibility(View.VISIBLE);

            // A new ActionBarToggleListener replaces the previous one on every expand; its state
            // is kept on the activity, so none is lost.
            secondaryButton.setOnClickListener(new ActionBarToggleListener(this));

            screen.isFabExpanded = true;


        } else {

            secondaryButton.setVisibility(View.GONE);
            button.setImageResource(R.drawable.zoom_out);

            screen.isFabExpanded = false;

        }
    }
}
