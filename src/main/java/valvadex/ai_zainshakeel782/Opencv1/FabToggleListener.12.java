package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Expands or collapses the secondary button. The open/closed state lives in the activity's
 * fabExpanded.
 */
public final class FabToggleListener implements View.OnClickListener {
    public final remfrag36 activity; public final FloatingActionButton mainFab,subFab;
    public FabToggleListener(remfrag36 activity, FloatingActionButton mainFab, FloatingActionButton subFab){
        this.activity = activity; this.mainFab = mainFab; this.subFab = subFab;}
    @Override
    public final void onClick(View view) {
        if (!this.activity.fabExpanded) {
            this.mainFab.setImageResource(R.drawable.baseline_apps_24);
            this.subFab.setVisibility(View.VISIBLE);
            // A new listener is attached on each expand and replaces the previous one.
            this.subFab.setOnClickListener(new ActionBarToggleListener(this));
            this.activity.fabExpanded = true;
        } else {
            this.subFab.setVisibility(View.GONE);
            this.mainFab.setImageResource(R.drawable.baseline_settings_24);
            this.activity.fabExpanded = false;
        }}
}
