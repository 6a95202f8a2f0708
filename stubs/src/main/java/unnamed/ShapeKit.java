package unnamed;

// Stands in for Compose's shapes under another holder; see Shapes.
public final class ShapeKit {
    public static final RoundedShape CIRCLE = Shapes.CIRCLE;

    public static RoundedShape rounded(float radius) {
        return Shapes.rounded(radius);
    }
}
