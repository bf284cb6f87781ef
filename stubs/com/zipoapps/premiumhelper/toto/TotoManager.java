/*
 * Stand-in for the premium-helper library's TotoManager (its configuration service client). What
 * b() gives is not known, so it says so.
 */
package com.zipoapps.premiumhelper.toto;

public class TotoManager {
    public static Object b(TotoManager manager) {
        throw new UnsupportedOperationException("TotoManager is not served");
    }
}
