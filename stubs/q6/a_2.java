/*
 * Stand-in for a premium-helper library record; a is the value it carries.
 */
package q6;

public class a_2 {
    public Object a;
}
