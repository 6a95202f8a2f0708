package unnamed;

/** Stands in for kotlin's Intrinsics.areEqual and list helpers. */
public final class CollectionHelpers {
    public static boolean isSame(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** listOf(elements). */
    public static java.util.List toList(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
