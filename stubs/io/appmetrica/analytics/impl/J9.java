/*
 * Stand-in for an obfuscated AppMetrica SDK internal (the SDK's names do not match, so it is not
 * used).
 */
package io.appmetrica.analytics.impl;

public class J9 {
}
