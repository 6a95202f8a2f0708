package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for Kotlin's collection extensions (CollectionsKt) under the name the screens use.
public final class ListKt {
    public static ArrayList chunked(List list, int size) {
        ArrayList out = new ArrayList();
        // No size check: Kotlin's chunked throws IllegalArgumentException unless size is positive.
        for (int i = 0; i < list.size(); i += size) {
            out.add(new ArrayList(list.subList(i, Math.min(list.size(), i + size))));
        }
        return out;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static ArrayList plus(List list, List more) {
        ArrayList out = new ArrayList(list);
        out.addAll(more);
        return out;
    }

    public static List take(List list, int n) {
        // A negative n gives an empty list here; Kotlin's take throws IllegalArgumentException.
        return new ArrayList(list.subList(0, Math.min(Math.max(n, 0), list.size())));
    }

    /** joinToString$default: mask bits left prefix (2), postfix (4) and transform (32) to their defaults; limit (8) and truncated (16) are not taken here. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Feature transform, int mask) {
        StringBuilder s = new StringBuilder((mask & 2) != 0 || prefix == null ? "" : prefix);
        String sep = "";
        for (Object o : items) {
            s.append(sep).append((mask & 32) != 0 || transform == null ? String.valueOf(o) : String.valueOf(transform.invoke(o)));
            // Mask bit 1 is not read here; Kotlin then uses ", " instead.
            sep = String.valueOf(separator);
        }
        return s.append((mask & 4) != 0 || postfix == null ? "" : postfix).toString();
    }
}
