package remote;

import java.util.Map;

/**
 * The values of the remote config, as the premium-helper library hands them over.
 */
public class RemoteConfig {
    private final Map<String, String> values;

    public RemoteConfig(Map<String, String> values) {
        this.values = values;
    }

    /**
     * Returns the value configured for key, or defaultValue when the key has none or an empty one.
     */
    public static String getString(RemoteConfig config, String key, String defaultValue) {
        String value = config.values.get(key);
        return value == null || value.isEmpty() ? defaultValue : value;
    }
}
