/*
 * Stand-in for an obfuscated AppLovin SDK internal (its names vary by SDK version, so the SDK is
 * not used); the work it does is not served, so it does nothing.
 */
package com.applovin.impl;

public class d0_2 {
    public static void j(d0_2 self) {
    }
}
