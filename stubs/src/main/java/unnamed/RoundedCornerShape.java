package unnamed;

// Stands in for Compose's RoundedCornerShape under its own name; see RoundedShape.
public final class RoundedCornerShape extends RoundedShape {
    public RoundedCornerShape(float radius) {
        super(radius);
    }
}
