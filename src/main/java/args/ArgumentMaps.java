package args;

import java.util.HashMap;

/**
 * Navigation arguments gathered in a map before they are copied into a Bundle.
 */
public final class ArgumentMaps {
    private ArgumentMaps() {
    }

    public static HashMap of(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
