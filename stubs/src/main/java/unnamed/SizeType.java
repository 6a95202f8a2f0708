package unnamed;

// Stands in for Compose's size and padding modifiers under another holder: kept as elements, nothing measured.
public final class SizeType {
    public static Modifier fillMaxWidth(xn1 modifier, float fraction) {
        return (Modifier) SpecModifier.on(modifier, "fillMaxWidth", fraction);
    }

    public static Modifier size(xn1 modifier, float size) {
        return (Modifier) SpecModifier.on(modifier, "size", size);
    }

    public static Modifier padding(xn1 modifier, float all) {
        return (Modifier) SpecModifier.on(modifier, "padding", all);
    }
}
