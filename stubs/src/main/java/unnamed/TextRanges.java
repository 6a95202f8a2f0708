package unnamed;

// Stands in for Compose's TextRange.start and end on a packed range (start high 32 bits, end low).
public final class TextRanges {
    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }
}
