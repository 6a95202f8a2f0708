package unnamed;

// Stands in for Compose's PaddingKt (padding modifiers and PaddingValues factories) under the order screens' holder; see Paddings.
public final class PaddingKt {
    /** PaddingValues(horizontal, vertical) with vertical defaulted. */
    public static Paddings paddingValuesOf(int defaults, float horizontal) {
        return new Paddings(horizontal, 0.0F, horizontal, 0.0F);
    }

    /** PaddingValues(start, top, end, bottom) with all but top defaulted. */
    public static Paddings paddingValuesWithDefaults(int defaults, float top) {
        return new Paddings(0.0F, top, 0.0F, 0.0F);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.symmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Paddings.symmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return Paddings.padding(modifier, all);
    }
}
