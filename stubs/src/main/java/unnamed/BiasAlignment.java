package unnamed;

// Stands in for Compose's BiasAlignment: a box's two-way alignment (-1 start/top, 0 centre, 1 end/bottom).
public final class BiasAlignment extends Alignment implements BoxAlignment, RowAlignment {
    public final float horizontal;
    public final float vertical;

    public BiasAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
