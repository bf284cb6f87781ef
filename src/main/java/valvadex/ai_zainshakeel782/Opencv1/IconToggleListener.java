package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

/**
 * Toggles the action bar. The actionBarHidden flag and the second button's icon change together,
 * starting from actionBarHidden false.
 */
public final class IconToggleListener implements View.OnClickListener {
    public final FabToggleListener parent;

    public IconToggleListener(FabToggleListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        remfrag24 activity = parent.activity;
        if (!activity.actionBarHidden) {
            activity.getSupportActionBar().f();
            parent.subFab.setImageResource(2131231218);
            activity.actionBarHidden = true;
        } else {
            activity.getSupportActionBar().r();
            parent.subFab.setImageResource(2131231217);
            activity.actionBarHidden = false;
        }
    }
}
