/*
 * Stand-in for the premium-helper library's purchases tracker; b_2 is its record of loading the
 * offers (times in ms, a cache hit, the screen, the SKUs that failed) and formats its values for
 * an analytics bundle.
 */
package T6;

import java.util.List;

public class g_2 {
    public static class b_2 {
        public Long a;
        public Long b;
        public Boolean c;
        public String d;
        public Long e;
        public Long f;
        public List<String> g;
        public Boolean h;

        public String calculateDuration(Long end, Long start) {
            return end == null || start == null ? "" : String.valueOf(end - start);
        }

        public String booleanToString(Boolean value) {
            return value == null ? "" : value.toString();
        }

        public String listToCsv(List<String> values) {
            return values == null ? "" : String.join(",", values);
        }
    }
}
