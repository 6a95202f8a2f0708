package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Stand-in for okhttp's toImmutableList and kotlin's list helpers (first, lastOrNull, drop(1), plus) under one renamed holder.
public final class Lists {
    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** All but the first. */
    public static List rest(List list) {
        return list.isEmpty() ? list : new ArrayList(list.subList(1, list.size()));
    }

    public static ArrayList plus(List first, List second) {
        ArrayList out = new ArrayList(first);
        out.addAll(second);
        return out;
    }

    public static List toImmutableList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
