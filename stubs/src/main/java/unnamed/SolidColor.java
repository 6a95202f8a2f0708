package unnamed;

// Stands in for Compose's SolidColor brush under its own name (oo2 is the obfuscated one).
public class SolidColor extends oo2 {
    public final long value;

    public SolidColor(long color) {
        super(color);
        value = color;
    }
}
