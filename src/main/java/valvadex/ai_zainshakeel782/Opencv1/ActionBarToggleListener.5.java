package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

// -- ActionBar 토글 리스너 --
public final class ActionBarToggleListener implements View.OnClickListener {
    public final FabToggleListener fabListener;

    public ActionBarToggleListener(FabToggleListener fabListener) {
        this.fabListener = fabListener;
    }

    @Override
    public final void onClick(View v) {
        // Reads and flips actionBarHidden on the activity, so the bar state survives fab2 being
        // hidden and re-shown. bz6 marks hidden, bz5 marks shown.
        if (!fabListener.activity.actionBarHidden) {
            fabListener.activity.getSupportActionBar().hide();
            fabListener.secondaryFab.setImageResource(R.drawable.bz6);
            fabListener.activity.actionBarHidden = true;
        } else {
            fabListener.activity.getSupportActionBar().show();
            fabListener.secondaryFab.setImageResource(R.drawable.bz5);
            fabListener.activity.actionBarHidden = false;
        }
    }
}
