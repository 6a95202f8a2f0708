package unnamed;

/** Stands in for Compose's shapes; only their names are kept. */
public final class Shapes {
    public static final Object circle = "CircleShape";
    public static final Object rectangle = "RectangleShape";

    private Shapes() {
    }
}
