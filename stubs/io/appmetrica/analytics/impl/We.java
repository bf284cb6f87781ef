/*
 * Stand-in for an obfuscated AppMetrica SDK internal (the SDK's names do not match, so it is not
 * used); the work a() does once activation may go on is not served, so it does nothing.
 */
package io.appmetrica.analytics.impl;

public class We {
    public static void a(We self, J9 j9) {
    }
}
