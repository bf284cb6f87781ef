/*
 * Stand-in for a premium-helper library wrapper of one value.
 */
package q6;

public class v_2 {
    public v_2(Object value) {
    }
}
