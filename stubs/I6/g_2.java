/*
 * Stand-in for the premium-helper library's configuration: h(key) gives the value configured for
 * key. u, z and C are the keys the app reads (their real names are not known).
 */
package I6;

import java.util.Map;

public class g_2 {
    public static final Object u = "u";
    public static final Object z = "z";
    public static final Object C = "C";

    public Map<Object, Object> values;

    public Object h(Object key) {
        return values.get(key);
    }
}
