package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

/**
 * Hides or shows the action bar and swaps button1's icon, keeping the flag on the activity in
 * step.
 */
public final class ActionBarToggleListener implements View.OnClickListener {
    public final FabToggleListener fabListener;


    public ActionBarToggleListener(FabToggleListener fl) {
        this.fabListener = fl;
    }

    @Override
    public final void onClick(View v) {
        remfrag8 fa = fabListener.activity;
        if (!fa.actionBarHidden) {
            fa.getSupportActionBar().f();
            fabListener.button1.setImageResource(2131231218);
            fa.actionBarHidden = true;
        } else {
            fa.getSupportActionBar().r();
            fabListener.button1.setImageResource(2131231217);
            fa.actionBarHidden = false;
        }
    }
}
