// Stands in for kotlin's mapOf over pairs (BilingualString is the package's Pair).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    public static Map<Object, Object> mapOf(BilingualString... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (BilingualString pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
