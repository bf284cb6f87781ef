/*
 * Stand-in for an obfuscated AppLovin SDK internal (its names vary by SDK version, so the SDK is
 * not used); the work it does is not served, so it does nothing.
 */
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 self) {
    }
}
