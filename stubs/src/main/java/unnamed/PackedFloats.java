package unnamed;

// Stands in for Compose's Offset as a value class (two floats packed in a long).
public final class PackedFloats {
    public final long packed;

    public PackedFloats(long packed) {
        this.packed = packed;
    }
}
