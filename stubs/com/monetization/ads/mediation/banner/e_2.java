/*
 * Stand-in for an obfuscated Yandex Mobile Ads banner-mediation class (the SDK is not served);
 * the work b() does is not served, so it does nothing.
 */
package com.monetization.ads.mediation.banner;

public class e_2 {
    public static void b(d_2 banner) {
    }
}
