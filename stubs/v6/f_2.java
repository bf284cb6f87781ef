/*
 * Stand-in for a premium-helper library class that holds the configuration (b).
 */
package v6;

import I6.g_2;

public class f_2 {
    public g_2 b;
}
