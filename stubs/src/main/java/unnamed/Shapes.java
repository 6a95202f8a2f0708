package unnamed;

/** Stands in for Compose's shapes: a rounded shape keeps its radius, the others only their names. */
public final class Shapes {
    public static final Object circle = "CircleShape";
    public static final Object rectangle = "RectangleShape";
    /** CircleShape as a rounded shape; UNSPECIFIED is its name where a 24dp dot is drawn with it. */
    public static final RoundedShape CIRCLE = CornerShapes.fullyRounded;
    public static final RoundedShape UNSPECIFIED = CIRCLE;

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }

    public static RoundedShape roundedCorner(float radius) {
        return new RoundedShape(radius);
    }

    public static RoundedCornerShape dp(float radius) {
        return new RoundedCornerShape(radius);
    }
}
