package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

/**
 * The state is kept in screen.actionbar and shared by any replacement instance; each branch
 * switches the icon and the flag together.
 */
public final class ActionBarToggleListener implements View.OnClickListener {
    public final FabToggleListener parent;

    public ActionBarToggleListener(FabToggleListener parent) {

        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {

        if (!parent.screen.actionbar) {

            parent.screen.getSupportActionBar().f();

            parent.secondaryButton.setImageResource(R.drawable.fullscreen_exit);

            parent.screen.actionbar = true;

        } else {

            parent.screen.getSupportActionBar().r();

            parent.secondaryButton.setImageResource(R.drawable.fullscreen);

            parent.screen.actionbar = false;

        }
    }
}
