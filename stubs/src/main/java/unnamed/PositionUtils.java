package unnamed;

// Stands in for Compose's Offset unboxing.
public final class PositionUtils {
    public static long toPosition(PointOffset offset) {
        return offset == null ? 0L : offset.packedValue;
    }
}
