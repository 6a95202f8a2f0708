package unnamed;

// Stands in for the per-gesture block of a pointer-input handler.
public final class GestureBlock {
    public final GestureTarget target;
    public final int kind;

    public GestureBlock(GestureTarget target, Object continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
