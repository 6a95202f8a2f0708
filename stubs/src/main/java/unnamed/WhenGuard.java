package unnamed;

// Stands in for kotlin's NoWhenBranchMatchedException throw.
public final class WhenGuard {
    public static void noBranch() {
        throw new IllegalStateException("no when branch matched");
    }
}
