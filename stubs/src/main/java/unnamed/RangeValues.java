package unnamed;

// Stands in for Compose's TextRange.Zero (start and end packed in a long).
public final class RangeValues {
    public static final long ZERO = 0L;
}
