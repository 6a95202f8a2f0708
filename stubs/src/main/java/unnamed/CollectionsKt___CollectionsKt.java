package unnamed;

import java.util.List;

// Stand-in for kotlin's CollectionsKt (firstOrNull, joinToString) under its facade name.
public final class CollectionsKt___CollectionsKt {
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** mask: the defaults mask; the prefix, postfix and transform given here are never used. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        StringBuilder out = new StringBuilder();
        for (Object item : items) {
            if (out.length() > 0) {
                out.append(separator);
            }
            out.append(item);
        }
        return out.toString();
    }
}
