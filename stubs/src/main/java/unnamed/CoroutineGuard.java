package unnamed;

// Stand-in for a mixed holder of failure helpers; an instance is the alignment a spaced arrangement is built with.
public final class CoroutineGuard {
    public final int kind;

    public CoroutineGuard(int kind) {
        this.kind = kind;
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kotlin's NoWhenBranchMatchedException for a when over a sealed type. */
    public static void reportUnknownType() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        unexpectedBranch();
    }
}
