package unnamed;

// Stands in for Compose's Rect.roundToIntRect.
public final class Geometry {
    public static IntBounds toIntBounds(Offset rect) {
        // Math.round takes halves up, so -2.5 gives -2.
        return new IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
