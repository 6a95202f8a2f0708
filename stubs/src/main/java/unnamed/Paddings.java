package unnamed;

// Stands in for Compose's PaddingValues (start, top, end, bottom in dp) and the padding modifiers; nothing is measured, so the modifiers only record.
public final class Paddings {
    /**
     * Plain fields only; unlike Compose's PaddingValues, there are no calculate methods resolving
     * start and end by layout direction.
     */
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Paddings(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /**
     * Negative values pass unchecked here, while Compose's padding modifier rejects negative
     * padding with an IllegalArgumentException.
     */
    public static Modifier padding(xn1 modifier, float start, float top, float end, float bottom, int defaults) {
        return (Modifier) SpecModifier.on(modifier, "padding", start, top, end, bottom);
    }

    public static Modifier paddingWithDefaults(xn1 modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier sidesDefault(xn1 modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier padding(xn1 modifier, float all) {
        return (Modifier) SpecModifier.on(modifier, "padding", all);
    }

    public static Modifier paddingAll(xn1 modifier, float all) {
        return padding(modifier, all);
    }

    public static Modifier all(xn1 modifier, float all) {
        return padding(modifier, all);
    }

    public static Modifier symmetric(xn1 modifier, float horizontal, float vertical) {
        return (Modifier) SpecModifier.on(modifier, "padding", horizontal, vertical);
    }

    public static Modifier paddingSymmetric(xn1 modifier, float horizontal, float vertical, int defaults) {
        return symmetric(modifier, horizontal, vertical);
    }

    public static Modifier symmetricDefault(xn1 modifier, float horizontal, float vertical, int defaults) {
        return symmetric(modifier, horizontal, vertical);
    }

    public static Modifier imePadding(xn1 modifier) {
        return (Modifier) SpecModifier.on(modifier, "imePadding");
    }

    public static Modifier navigationBarsPadding(xn1 modifier) {
        return (Modifier) SpecModifier.on(modifier, "navigationBarsPadding");
    }
}
