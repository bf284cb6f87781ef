package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

// Expands or collapses the secondary FAB
public final class FabToggleListener implements View.OnClickListener {

    /**
     * The activity is kept so that the expanded state lives in screen.fabExpanded, which
     * ActionBarToggleListener also reaches through this listener.
     */
    public final remfrag13 screen;
    public final FloatingActionButton fabMain;
    public final FloatingActionButton fabSub;

    public FabToggleListener(remfrag13 screen, FloatingActionButton fabMain, FloatingActionButton fabSub) {
        this.screen = screen;
        this.fabMain = fabMain;
        this.fabSub = fabSub;
    }

    @Override
    public final void onClick(View view) {
        remfrag13 activity = this.screen;
        boolean expanded = activity.fabExpanded;
        FloatingActionButton mainButton = this.fabMain;
        FloatingActionButton subButton = this.fabSub;
        // fabExpanded starts false, so the first click expands. Each expand attaches a fresh
        // ActionBarToggleListener. Its state lives on the activity, so replacing it loses nothing.
        if (!expanded) {
            mainButton.setImageResource(R.drawable.pw);
            subButton.setVisibility(View.VISIBLE);
            subButton.setOnClickListener(new ActionBarToggleListener(this));
            activity.fabExpanded = true;
        } else {
            subButton.setVisibility(View.GONE);
            mainButton.setImageResource(R.drawable.ff);
            activity.fabExpanded = false;
        }
    }
}
