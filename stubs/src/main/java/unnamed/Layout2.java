package unnamed;

// Stands in for a Compose MeasurePolicy type whose holder also files the padding and fill modifiers (nothing is measured, so these only record).
public class Layout2 extends LayoutPolicy {
    public Layout2(Object alignment) {
        super(alignment);
    }

    /** A column's measure policy, filed here by some screens. */
    public static ColumnPolicy rememberBoxMeasurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static Modifier padding(Object modifier, float all) {
        return (Modifier) SpecModifier.on((xn1) modifier, "padding", all);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return padding(modifier, all);
    }

    public static Modifier paddingHV(Object modifier, float horizontal, float vertical) {
        return (Modifier) SpecModifier.on((xn1) modifier, "padding", horizontal, vertical);
    }

    public static Modifier paddingEdges(Object modifier, float start, float top, float end, float bottom, int mask) {
        return (Modifier) SpecModifier.on((xn1) modifier, "padding", start, top, end, bottom);
    }

    public static Modifier fillMaxWidth(Object modifier) {
        return (Modifier) modifier;
    }
}
