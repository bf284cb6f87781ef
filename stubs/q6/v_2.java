/*
 * Stand-in for a premium-helper library wrapper of one value (a).
 */
package q6;

public class v_2 {
    public final Object a;

    public v_2(Object value) {
        a = value;
    }
}
