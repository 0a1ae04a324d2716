/*
 * Map helper: mapOf builds a new HashMap holding the one given key and value (LivePluginHelper$1
 * passes it on as a host init extra).
 */
package forecastTitle;

import java.util.HashMap;

public final class Maps {
    public static HashMap<String, String> mapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
