package unnamed;

// Stands in for Compose's RoundedCornerShape: its corner radius in dp.
public class RoundedShape implements Shape, ButtonVariantStyle {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedShape && ((RoundedShape) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }
}
