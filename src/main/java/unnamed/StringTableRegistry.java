package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The registry of the app's zh/en string pairs and pattern translators; mapOf is kotlin's mapOf(pairs) filed with it. */
public final class StringTableRegistry {
    /** Each registered text (in either language) to its pair. */
    public static final Map<Object, BilingualString> TABLE = new LinkedHashMap<>();

    /** Translators for texts with variable parts: each gives the English text, or null when it does not match. */
    public static final java.util.List<Feature> PATTERNS = new java.util.ArrayList<>();

    public static Map mapOf(BilingualString[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (BilingualString p : pairs) {
            map.put(p.first, p.second);
        }
        return map;
    }

    public static void register(BilingualString[] pairs) {
        for (BilingualString p : pairs) {
            TABLE.put(p.first, p);
            TABLE.put(p.second, p);
        }
    }
}
