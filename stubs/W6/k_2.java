/*
 * Stand-in for a premium-helper library class that holds the configuration (b).
 */
package W6;

import I6.g_2;

public class k_2 {
    public g_2 b;
}
