package unnamed;

// Stands in for Compose's background modifiers (colour or brush, with a shape).
public final class Backgrounds {
    public static Modifier background(Object modifier, Object colorOrBrush, Object shape) {
        return (Modifier) SpecModifier.on((xn1) modifier, "background", colorOrBrush, shape);
    }

    /**
     * No shape or alpha here; Compose defaults them to a rectangle and full opacity.
     */
    public static Modifier background(Object modifier, Object brush) {
        return (Modifier) SpecModifier.on((xn1) modifier, "background", brush);
    }

    public static Modifier withColor(Object modifier, long color, Object shape) {
        return (Modifier) SpecModifier.on((xn1) modifier, "background", color, shape);
    }

    public static Modifier brushBackground(Object modifier, Object brush) {
        return background(modifier, brush);
    }

    public static Modifier withBrush(Object modifier, Object brush) {
        return background(modifier, brush);
    }
}
