package unnamed;

// Stands in for Compose's SolidColor fill of a vector path.
public final class FillBrush extends SolidColor {
    public FillBrush(long color) {
        super(color);
    }
}
