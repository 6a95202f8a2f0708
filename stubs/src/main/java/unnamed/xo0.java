package unnamed;

// Stands in for the alignment a spaced arrangement places its leftover room by (obfuscated).
public final class xo0 {
    public final int kind;

    public xo0(int kind) {
        this.kind = kind;
    }
}
