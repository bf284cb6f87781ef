/*
 * Stand-in for a premium-helper library class that holds the configuration (b).
 */
package v6;

import I6.g_2;

public class f_2 {
    public final g_2 b;

    public f_2(g_2 b) {
        this.b = b;
    }
}
