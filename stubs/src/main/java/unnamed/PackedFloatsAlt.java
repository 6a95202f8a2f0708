package unnamed;

// Stands in for Compose's Size as a value class (two floats packed in a long).
public final class PackedFloatsAlt {
    public final long packed;

    public PackedFloatsAlt(long packed) {
        this.packed = packed;
    }
}
