package unnamed;

// Stands in for kotlin's ClosedFloatingPointRange (a slider's value range).
public final class Range {
    public final float start;
    public final float endInclusive;

    public Range(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
