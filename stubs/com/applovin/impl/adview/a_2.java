/*
 * Stand-in for an obfuscated AppLovin SDK internal (its names vary by SDK version, so the SDK is
 * not used); the work it does is not served, so it does nothing.
 */
package com.applovin.impl.adview;

import android.webkit.WebView;

public class a_2 {
    public static void d(WebView webView) {
    }

    public static void n(a_2 self) {
    }
}
