/*
 * Stand-in for an obfuscated Vungle Ads ad loader (the SDK is not served); the work a() does is
 * not served, so it does nothing.
 */
package com.vungle.ads.internal.load;

public class c_2 {
    public static void a(c_2 self) {
    }
}
