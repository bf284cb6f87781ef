package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows or hides fabAction and swaps fabToggle's icon. The visibility state lives in
 * remfrag5.buttonsVisible, not in this listener.
 */
public final class FabToggleListener implements View.OnClickListener {
    public final FloatingActionButton fabToggle;
    public final FloatingActionButton fabAction;
    public final remfrag5 mainActivity;

    public FabToggleListener(remfrag5 mainActivity, FloatingActionButton fabToggle, FloatingActionButton fabAction) {
        this.mainActivity = mainActivity;
        this.fabToggle = fabToggle;
        this.fabAction = fabAction;

    }

    @Override
    public void onClick(View v) {
        if (!mainActivity.buttonsVisible) {
            // Show the button and change its icon
            fabToggle.setImageResource(R.drawable.ic_close);
            fabAction.setVisibility(View.VISIBLE);
            // Each show attaches a new ActionBarToggleListener, replacing the previous one. No
            // state is lost, because its state lives in the activity.
            fabAction.setOnClickListener(new ActionBarToggleListener(this));
            // Update the visibility flag
            mainActivity.buttonsVisible = true;
        } else {
            // Hide the button and change the icon back
            fabAction.setVisibility(View.GONE);
            fabToggle.setImageResource(R.drawable.ic_pencil);
            // Update the visibility flag
            mainActivity.buttonsVisible = false;
        }

    }
}
