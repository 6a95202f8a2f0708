package unnamed;

// Stands in for the check that fails when a connection pool holds a state it should not.
public final class PoolChecks {
    public static void unexpectedState() {
        throw new IllegalStateException("unexpected pool state");
    }
}
