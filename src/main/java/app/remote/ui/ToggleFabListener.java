/*
 * On each tap of the main button, either shows the secondary buttons and sets the main icon to
 * ic_fab_less, or hides all three and restores ic_fab_more. owner.isFabMenuOpen is then flipped to
 * match.
 */
package app.remote.ui;

import android.view.View;

import valvadex.ai_zainshakeel782.Opencv1.R;
import valvadex.ai_zainshakeel782.Opencv1.remfragtv;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Expands or collapses a floating action button menu; owner.isFabMenuOpen records whether it is
 * currently expanded.
 */
public final class ToggleFabListener implements View.OnClickListener {
    public final FloatingActionButton mainFab;

    public final FloatingActionButton firstFab;

    public final FloatingActionButton secondFab;

    public final FloatingActionButton thirdFab;

    public final remfragtv owner;

    public ToggleFabListener(remfragtv owner,
                             FloatingActionButton mainFab, FloatingActionButton firstFab,
                             FloatingActionButton secondFab, FloatingActionButton thirdFab) {
        this.owner = owner;
        this.mainFab = mainFab;
        this.firstFab = firstFab;
        this.secondFab = secondFab;
        this.thirdFab = thirdFab;
    }

    @Override
    public final void onClick(View view) {
        if (!owner.isFabMenuOpen) {
            this.mainFab.setImageResource(R.drawable.ic_fab_less);
            this.firstFab.setVisibility(View.VISIBLE);
            this.secondFab.setVisibility(View.VISIBLE);
            // The third button depends on the device: it appears only if connectedDevice reports
            // "Launcher.App". Otherwise it keeps the visibility it had, which is GONE after any
            // earlier close.
            if (owner.connectedDevice.hasCapability("Launcher.App")) {
                this.thirdFab.setVisibility(View.VISIBLE);
            }
            owner.isFabMenuOpen = true;
        } else {
            // Closing hides all three without a capability check, so a third button that was never
            // shown is simply set to GONE again and no state is lost.
            this.firstFab.setVisibility(View.GONE);
            this.secondFab.setVisibility(View.GONE);
            this.thirdFab.setVisibility(View.GONE);
            this.mainFab.setImageResource(R.drawable.ic_fab_more);
            owner.isFabMenuOpen = false;
        }
    }
}
