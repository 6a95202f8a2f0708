package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

// Stands in for Kotlin's Intrinsics.areEqual and listOf under another holder.
public final class Util {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }
}
