/*
 * Stand-in for an obfuscated AppLovin SDK internal (its names vary by SDK version, so the SDK is
 * not used); the work it does is not served, so it does nothing.
 */
package com.applovin.impl;

public class f3_2 {
    public static void d(f3_2 self) {
    }
}
