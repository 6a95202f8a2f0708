package unnamed;

// Stands in for Compose's Modifier.border: kept as an element with its width, colour and shape.
public final class Borders {
    public static Modifier border(xn1 modifier, float width, long color, Object shape) {
        return (Modifier) SpecModifier.on(modifier, "border", width, color, shape);
    }
}
