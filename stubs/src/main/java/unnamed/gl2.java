package unnamed;

// Stands in for Compose's SizeKt modifiers (obfuscated): i size, c fillMaxWidth fraction, m width, a sizeIn.
public final class gl2 {
    public static xn1 i(xn1 modifier, float size) {
        return SpecModifier.on(modifier, "size", size);
    }

    public static xn1 c(xn1 modifier, float fraction) {
        return SpecModifier.on(modifier, "fillMaxWidth", fraction);
    }

    public static xn1 m(xn1 modifier, float width) {
        return SpecModifier.on(modifier, "width", width);
    }

    public static xn1 a(xn1 modifier, Object min, Object max) {
        return SpecModifier.on(modifier, "sizeIn", min, max);
    }
}
