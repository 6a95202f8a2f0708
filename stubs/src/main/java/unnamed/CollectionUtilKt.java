package unnamed;

import java.util.Arrays;
import java.util.List;

// Stand-in for kotlin Intrinsics and collection helpers under a renamed holder.
public final class CollectionUtilKt {
    /** The divider colour. */
    public static final long LINE_COLOR = Colors.argb(0xFFE5E7EBL);

    private CollectionUtilKt() {
    }

    /** Registers the pattern translators of the string tables. */
    public static void applyFeatures(Feature[] translators) {
        java.util.Collections.addAll(StringTableRegistry.PATTERNS, translators);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    public static void throwUninitializedProperty(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static void throwUninitialized(String name) {
        throwUninitializedProperty(name);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Kotlin's == on two objects. */
    public static boolean isEqualTo(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
