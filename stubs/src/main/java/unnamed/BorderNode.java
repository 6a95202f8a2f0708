package unnamed;

// Stands in for Compose's BorderModifierNode: the border's width, brush and shape.
public final class BorderNode extends ModifierNodeBase {
    public float width;
    public oo2 brush;
    public ShapeSpec shape;
    public final DrawCacheNode drawNode = new DrawCacheNode();

    public BorderNode(float width, oo2 brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
