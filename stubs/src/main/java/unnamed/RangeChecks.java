package unnamed;

// Stand-in for the kotlin require failure used by text range checks.
public final class RangeChecks {
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }
}
