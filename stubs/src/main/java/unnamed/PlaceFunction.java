package unnamed;

/** Stands in for a layout's placement block: places the placeable at the origin (nothing is drawn here). */
public final class PlaceFunction implements Feature {
    public final DrawTarget placeable;
    public final int kind;

    public PlaceFunction(DrawTarget placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        placeable.offsetX = 0;
        placeable.offsetY = 0;
        return Unit.INSTANCE;
    }
}
