package unnamed;

// Stands in for okio's isAndroidGetsocknameError: an AssertionError from getsockname counts as I/O.
public final class AssertionUtil {
    public static boolean isIgnorable(AssertionError e) {
        return e.getCause() == null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }
}
