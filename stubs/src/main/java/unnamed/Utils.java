package unnamed;

import java.util.Collections;
import java.util.List;

// Stands in for kotlin's areEqual, buildList and listOf(element).
public final class Utils {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static GrowableList newListBuilder() {
        return new GrowableList();
    }

    /**
     * A live view; Kotlin's buildList locks its builder instead.
     */
    public static List build(GrowableList builder) {
        return Collections.unmodifiableList(builder);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
