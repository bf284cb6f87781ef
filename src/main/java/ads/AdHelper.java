package ads;

import android.app.Activity;

import com.zipoapps.premiumhelper.d_2;

import utils.AppUtils;

/**
 * Shows the ads of a screen through the premium-helper library.
 */
public final class AdHelper {
    private AdHelper() {
    }

    /**
     * Loads the banner of activity; container is where it goes, null for the library's place.
     * Premium users get no ads.
     */
    public static void init(Object container, Activity activity) {
        if (AppUtils.isPremium()) {
            return;
        }
        d_2.a_2.a().loadBanner(activity, container);
    }
}
