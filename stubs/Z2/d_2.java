/*
 * Stand-in for an unidentified obfuscated helper that the app calls with an array. What u() gives
 * is not known: it gives Unit, a plain value of the Any? that its caller returns.
 */
package Z2;

import kotlin.Unit;

public class d_2 {
    public static Object u(Object[] values) {
        return Unit.INSTANCE;
    }
}
