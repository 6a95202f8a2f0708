package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** Stands in for kotlin's Intrinsics.areEqual and listOf under an obfuscated holder. */
public final class StdlibUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
