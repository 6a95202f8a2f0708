package unnamed;

// Stands in for Compose's SolidColor brush under another name.
public final class SolidBrush extends oo2 {
    public SolidBrush(long color) {
        super(color);
    }
}
