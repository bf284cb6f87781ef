package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

// -- FAB 토글 리스너 --
public final class FabToggleListener implements View.OnClickListener {
    public final remfrag17 activity;
    public final FloatingActionButton primaryFab;
    public final FloatingActionButton secondaryFab;

    public FabToggleListener(remfrag17 activity, FloatingActionButton primaryFab, FloatingActionButton secondaryFab) {
        this.activity = activity;
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
    }

    @Override
    public final void onClick(View v) {
        // The flag lives on the activity and starts false, so the first tap shows fab2. Each show
        // installs a fresh ActionBarToggleListener, while the action bar state stays on the
        // activity.
        if (!activity.secondaryFabVisible) {
            primaryFab.setImageResource(R.drawable.img1);
            secondaryFab.setVisibility(View.VISIBLE);
            secondaryFab.setOnClickListener(new ActionBarToggleListener(this));
            activity.secondaryFabVisible = true;
        } else {
            secondaryFab.setVisibility(View.GONE);
            primaryFab.setImageResource(R.drawable.ac_g1);
            activity.secondaryFabVisible = false;
        }
    }
}
