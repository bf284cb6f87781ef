/*
 * Stand-in for a premium-helper library class that holds the app's context (a).
 */
package j7;

import android.content.Context;

public class C_2 {
    public Context a;
}
