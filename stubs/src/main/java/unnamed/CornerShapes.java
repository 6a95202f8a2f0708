package unnamed;

// Stands in for Compose's RoundedCornerShape factory.
public final class CornerShapes {
    public static final RoundedShape fullyRounded = new RoundedShape(Float.POSITIVE_INFINITY);

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
