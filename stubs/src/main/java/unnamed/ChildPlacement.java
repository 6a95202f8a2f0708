package unnamed;

// Stands in for a layout's placement block: places the child at the offset (horizontal when axis is 1, vertical when 0).
public final class ChildPlacement implements Feature {
    public final int offset;
    public final int axis;
    public final DrawTarget child;

    public ChildPlacement(int offset, int axis, DrawTarget child) {
        this.offset = offset;
        this.axis = axis;
        this.child = child;
    }

    @Override
    public Object invoke(Object scope) {
        child.offsetX = axis == 1 ? -offset : 0;
        child.offsetY = axis == 0 ? -offset : 0;
        return Unit.INSTANCE;
    }
}
