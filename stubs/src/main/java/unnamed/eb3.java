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

    /** Image(painter): a node showing the picture (px.w names a drawable). */
    public static void a(Object painter, String description, xn1 modifier, Object contentScale, float alpha, vw0 composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit((Modifier) modifier);
        node.image = String.valueOf(painter);
        node.props.put("contentDescription", description);
        c.endNode();
    }
}
