package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows or hides the second button. The state flag lives on the activity, which every listener can
 * see, rather than in this listener.
 */
public final class FabToggleListener implements View.OnClickListener {
    public final remfrag10 remoteActivity;
    public final FloatingActionButton mainButton;
    public final FloatingActionButton secondaryButton;

    public FabToggleListener(remfrag10 remoteActivity, FloatingActionButton mainButton, FloatingActionButton secondaryButton) {
        this.remoteActivity = remoteActivity;
        this.mainButton = mainButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final void onClick(View v) {
        if (!remoteActivity.secondaryButtonsShown) {
            mainButton.setImageResource(R.drawable.ic_keyboard_black_24dp);
            secondaryButton.setVisibility(View.VISIBLE);
            // A fresh ActionBarToggleListener replaces the previous one each time the second
            // button is shown. Its state stays on the activity, so nothing is lost.
            secondaryButton.setOnClickListener(new ActionBarToggleListener(this));
            remoteActivity.secondaryButtonsShown = true;
        } else {
            secondaryButton.setVisibility(View.GONE);
            mainButton.setImageResource(R.drawable.ic_add_black_24dp);
            remoteActivity.secondaryButtonsShown = false;
        }
    }
}
