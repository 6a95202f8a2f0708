package unnamed;

// Stand-in for a mixed holder of failure helpers.
public final class CoroutineGuard {
    private CoroutineGuard() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
