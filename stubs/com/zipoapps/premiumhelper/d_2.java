/*
 * Stand-in for the premium-helper library's PremiumHelper (ads, billing, analytics, rating and
 * remote config), which is not served. Billing answers unpaid, ads show nothing, analytics only
 * log, and the remote config values come from the properties file that the system property
 * "premiumhelper.remote_config" names.
 */
package com.zipoapps.premiumhelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdValue;
import com.zipoapps.premiumhelper.ui.rate.RateDialog;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import remote.RemoteConfig;

public class d_2 {
    private static final String TAG = "PremiumHelper";
    private static final d_2 INSTANCE = new d_2();

    /** Companion: a() is the shared instance. */
    public static final class a_2 {
        public static d_2 a() {
            return INSTANCE;
        }
    }

    public final RemoteConfig j_2 = new RemoteConfig(readRemoteConfig());
    public final Analytics k = new Analytics();
    public final Support z = new Support();
    private boolean purchased;

    public static void h(d_2 helper, String source) {
        Log.i(TAG, "premium offer asked for from " + source);
    }

    private static Map<String, String> readRemoteConfig() {
        Map<String, String> values = new HashMap<>();
        String file = System.getProperty("premiumhelper.remote_config");
        if (file != null) {
            Properties properties = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException e) {
                Log.w(TAG, "remote config not read from " + file, e);
            }
            for (String key : properties.stringPropertyNames()) {
                values.put(key, properties.getProperty(key));
            }
        }
        return values;
    }

    /** Billing: true once a purchase went through. The stand-in store never completes one. */
    public boolean hasActivePurchase() {
        return purchased;
    }

    /** Billing: starts buying sku and reports to result whether it went through; here it never does. */
    public void purchase(Activity activity, String sku, PurchaseResult result) {
        Log.i(TAG, "purchase of " + sku + " not available in the stand-in store");
        result.onPurchaseResult(false);
    }

    public interface PurchaseResult {
        void onPurchaseResult(boolean purchased);
    }

    /** Ads: the stand-in loads no banner. */
    public void loadBanner(Activity activity, Object container) {
        Log.i(TAG, "banner requested by " + activity.getClass().getSimpleName());
    }

    public void showRateDialog(FragmentManager fragmentManager) {
        new RateDialog().show(fragmentManager, "rate_dialog");
    }

    public static class Analytics {
        public Object c(String name, boolean withDefaults, Bundle params) {
            params.putString("event", name);
            return params;
        }

        public void r(Object event) {
            Log.i(TAG, "event " + event);
        }

        public void m(String adUnitId, AdValue value, String mediationAdapterClassName) {
            Log.i(TAG, "paid ad event of " + adUnitId);
        }
    }

    public static class Support {
        public void e(Activity activity, String email, String vipEmail) {
            Log.i(TAG, "contact support at " + email);
        }
    }
}
