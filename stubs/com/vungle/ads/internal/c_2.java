/*
 * Stand-in for an obfuscated Vungle Ads internal (the SDK is not served); a is its companion. The
 * work d() does is not served, so it does nothing.
 */
package com.vungle.ads.internal;

public class c_2 {
    public static final class a {
        public static void d(c_2 self) {
        }
    }
}
