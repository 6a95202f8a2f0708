package unnamed;

// Stands in for the alignment a spaced arrangement places its leftover room by.
public final class SpacingAlignment {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }
}
