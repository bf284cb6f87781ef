/*
 * Long-click handler that returns false, so the press stays unconsumed and the view's default
 * long-click handling goes on.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import android.view.View;

public final class AboutLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View v) {
        return false;
    }
}
