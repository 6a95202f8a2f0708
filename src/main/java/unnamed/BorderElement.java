/*
 * Describes a border by width, brush and shape. e creates a BorderNode from the three values, and
 * g copies them onto an existing node, invalidating its draw cache for each value that changed.
 * equals and hashCode both cover all three fields.
 */
package unnamed;

public final class BorderElement extends ModifierNodeElement {
    public final float width;
    public final oo2 brush;
    public final ShapeSpec shape;

    public BorderElement(float width, oo2 brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final ModifierNodeBase e() {
        oo2 brush = this.brush;
        ShapeSpec shape = this.shape;
        float width = this.width;
        return new BorderNode(width, brush, shape);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Width is compared with Dp.b, brush with its own equals and shape with areEqual; a
            // null brush on this side throws.
            return (obj instanceof BorderElement) && Dp.b(this.width, ((BorderElement) obj).width) && this.brush.equals(((BorderElement) obj).brush) && CollectionUtilKt.areEqual(this.shape, ((BorderElement) obj).shape);
        }
        return true;
    }

    /**
     * node must be a BorderNode, or the cast throws ClassCastException.
     */
    @Override
    public final void g(ModifierNodeBase node) {
        BorderNode borderNode = (BorderNode) node;
        float currentWidth = borderNode.width;
        DrawCacheNode drawNode = borderNode.drawNode;
        float newWidth = this.width;
        // Each property is checked on its own, so changing two of them calls invalidateCache
        // twice.
        if (!Dp.b(currentWidth, newWidth)) {
            borderNode.width = newWidth;
            drawNode.invalidateCache();
        }
        oo2 currentBrush = borderNode.brush;
        oo2 newBrush = this.brush;
        if (!CollectionUtilKt.areEqual(currentBrush, newBrush)) {
            borderNode.brush = newBrush;
            drawNode.invalidateCache();
        }
        ShapeSpec currentShape = borderNode.shape;
        ShapeSpec newShape = this.shape;
        // An equal shape returns early, and only a shape change also calls
        // ResponseCloser.invalidateNode.
        if (CollectionUtilKt.areEqual(currentShape, newShape)) {
            return;
        }
        borderNode.shape = newShape;
        drawNode.invalidateCache();
        ResponseCloser.invalidateNode(borderNode);
    }

    @Override
    public final int hashCode() {
        // Equals widthHash * 31 * 31 + brushHash * 31 + shapeHash, so brush and shape must both be
        // non-null here.
        return this.shape.hashCode() + ((this.brush.hashCode() + (Float.hashCode(this.width) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The width is formatted by Dp.c, not by Float.toString.
        String axisCode = Dp.c(this.width);
        oo2 brush = this.brush;
        ShapeSpec shape = this.shape;
        StringBuilder sb = new StringBuilder("BorderModifierNodeElement(width=");
        sb.append(axisCode);
        sb.append(", brush=");
        sb.append(brush);
        sb.append(", shape=");
        sb.append(shape);
        sb.append(")");
        return sb.toString();
    }
}
