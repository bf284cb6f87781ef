/*
 * Stand-in for the premium-helper library's TotoManager (its configuration service client). What
 * b() gives is not known: it gives Unit, a plain value of the Any? that its caller returns.
 */
package com.zipoapps.premiumhelper.toto;

import kotlin.Unit;

public class TotoManager {
    public static Object b(TotoManager manager) {
        return Unit.INSTANCE;
    }
}
