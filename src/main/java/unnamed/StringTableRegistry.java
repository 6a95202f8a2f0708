package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The registry of the app's zh/en string pairs and pattern translators; mapOf is kotlin's mapOf(pairs) filed with it. */
public final class StringTableRegistry {
    /** Each registered text (in either language) to its pair. */
    public static final Map<Object, BilingualString> TABLE = new LinkedHashMap<>();

    /** Translators for texts with variable parts: each gives the English text, or null when it does not match. */
    public static final java.util.List<Feature> PATTERNS = new java.util.ArrayList<>();

    /**
     * The text as the account's service region shows it: while the region is international, its
     * registered pair's English half or a pattern translator's result; else, or with neither, the text.
     */
    public static String shown(String text, Composer composer) {
        StoreOwner owner = Painter2.findOwner((android.view.View) composer.consume(ViewLocals.VIEW));
        for (Object model : owner instanceof StoreOwnerImpl ? ((StoreOwnerImpl) owner).store.models.values() : java.util.List.of()) {
            // Reading StringResources.NONE runs its static block, which registers the tables once.
            if (model instanceof ViewModel && ((ViewModel) model).isInternational() && StringResources.NONE == 0) {
                BilingualString pair = TABLE.get(text);
                if (pair != null) {
                    return (String) pair.second;
                }
                for (Feature pattern : PATTERNS) {
                    Object english = pattern.transform(text);
                    if (english != null) {
                        return (String) english;
                    }
                }
            }
        }
        return text;
    }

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
