package unnamed;

/** Stands in for a holder of timeout defaults. */
public final class TimeoutDefaults {
    public static final int MARKER = 0;
    public static final long DEFAULT = 0L;
}
