package unnamed;

// Stand-in for kotlin Intrinsics.areEqual under a renamed holder.
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Whether value is an Integer equal to n (a remembered key hash). */
    public static boolean sameInt(Object value, int n) {
        return value instanceof Integer && (Integer) value == n;
    }
}
