/*
 * Stand-in for an unidentified obfuscated helper that the app calls with an array. What u() gives
 * is not known, so it says so.
 */
package Z2;

public class d_2 {
    public static Object u(Object[] values) {
        throw new UnsupportedOperationException("Z2.d_2.u is not served");
    }
}
