package unnamed;

// Stand-in for kotlin require/check failures under a renamed holder.
public final class Checks {
    /** The cached Icons.Outlined.AlternateEmail, built on first use. */
    public static ImageVector alternateEmailIcon;

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
