package unnamed;

// Stands in for Compose's SolidColor brush.
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
