package unnamed;

// Stand-in for kotlin check/require failures under a renamed holder.
public final class Preconditions {
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
