package unnamed;

// Stands in for the alignment a spaced arrangement places its leftover room by.
public final class ArrangementAlignment {
    public final int kind;

    public ArrangementAlignment(int kind) {
        this.kind = kind;
    }
}
