package unnamed;

// Stands in for Compose's PaddingKt modifiers (obfuscated): I (h, v), L (start, top, end, bottom), G (values), H (all).
public final class eb3 {
    public static xn1 I(xn1 modifier, float horizontal, float vertical) {
        return SpecModifier.on(modifier, "padding", horizontal, vertical);
    }

    public static xn1 L(xn1 modifier, float start, float top, float end, float bottom, int mask) {
        return SpecModifier.on(modifier, "padding", start, top, end, bottom);
    }

    public static xn1 G(xn1 modifier, Object values) {
        return SpecModifier.on(modifier, "padding", values);
    }

    public static xn1 H(xn1 modifier, float all) {
        return SpecModifier.on(modifier, "padding", all);
    }
}
