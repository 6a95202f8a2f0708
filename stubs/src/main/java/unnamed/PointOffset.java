package unnamed;

// Stands in for Compose's Offset value class (two floats packed in a long).
public final class PointOffset {
    public final long packedValue;

    public PointOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long plus(long a, long b) {
        return Offset.pack(Offset.x(a) + Offset.x(b), Offset.y(a) + Offset.y(b));
    }
}
