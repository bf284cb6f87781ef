package utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.premium.ui.PremiumActivity;

import valvadex.ai_zainshakeel782.Opencv1.class_about;
import valvadex.ai_zainshakeel782.Opencv1.class_privacy_policy;

import com.zipoapps.premiumhelper.d_2;

/**
 * The app's calls into premium state, the premium offer, rating, sharing, the About and Privacy
 * policy screens and analytics.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** True when the user has bought premium. */
    public static boolean isPremium() {
        return d_2.a_2.a().hasActivePurchase();
    }

    /** Opens the premium offer; source names the screen it was opened from. */
    public static void showPremiumOffering(Activity activity, String source) {
        Intent intent = new Intent(activity, PremiumActivity.class);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    /** Shows the dialog that asks the user to rate the app. */
    public static void showRateDialog(FragmentManager fragmentManager) {
        d_2.a_2.a().showRateDialog(fragmentManager);
    }

    /** Lets the user send the app's store link through an app of their choice. */
    public static void shareApp(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, null));
    }

    /** Opens the About screen. */
    public static void openAbout(Activity activity) {
        activity.startActivity(new Intent(activity, class_about.class));
    }

    /** Opens the Privacy policy screen. */
    public static void openPrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(activity, class_privacy_policy.class));
    }

    /** Sends the named analytics event. */
    public static void logEvent(String name) {
        d_2.Analytics analytics = d_2.a_2.a().k;
        analytics.r(analytics.c(name, false, new Bundle()));
    }
}
