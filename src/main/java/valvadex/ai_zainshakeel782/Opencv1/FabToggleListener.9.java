package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Opens and closes the secondary button. The open state lives on the activity in isButtonToggled,
 * not in this listener.
 */
public final class FabToggleListener implements android.view.View.OnClickListener  {
    public final remfrag3 activity;
    public final FloatingActionButton mainFab;
    public final FloatingActionButton subFab;

    public FabToggleListener(remfrag3 activity, FloatingActionButton mainFab, FloatingActionButton subFab) {
        this.activity = activity;
        this.mainFab = mainFab;
        this.subFab = subFab;

    }

    @Override
    public final void onClick(View v) {
        if (!activity.isButtonToggled) {
            mainFab.setImageResource(R.drawable.close);
            subFab.setVisibility(View.VISIBLE);
            // A new listener is attached on each opening and replaces the previous one. It reaches
            // the activity and subFab through this object.
            subFab.setOnClickListener(new ActionBarToggleListener(this));
            activity.isButtonToggled = true;
        } else {
            subFab.setVisibility(View.GONE);
            mainFab.setImageResource(R.drawable.lightbulb);
            activity.isButtonToggled = false;
        }
    }
}
