/*
 * Stand-in for an obfuscated AppLovin SDK internal (its names vary by SDK version, so the SDK is
 * not used); the work it does is not served, so it does nothing.
 */
package com.applovin.impl;

public class v1_2 {
    public static void J(v1_2 self) {
    }
}
