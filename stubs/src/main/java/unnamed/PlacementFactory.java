package unnamed;

// Stands in for a layout's placement block that places the child at its origin.
public final class PlacementFactory implements Feature {
    public final DrawTarget child;

    public PlacementFactory(DrawTarget child, int kind) {
        this.child = child;
    }

    @Override
    public Object invoke(Object scope) {
        child.offsetX = 0;
        child.offsetY = 0;
        return Unit.INSTANCE;
    }
}
