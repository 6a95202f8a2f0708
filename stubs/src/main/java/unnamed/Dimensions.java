package unnamed;

/** Stands in for Compose's size and weight modifiers; nothing is measured here, so each leaves the chain as it is. */
public final class Dimensions {
    public static final FillModifier FILL_SIZE = FillModifier.MAX_SIZE;
    public static final FillModifier FILL_MAX_SIZE = FILL_SIZE;
    public static final FillModifier fillMaxSize = FILL_SIZE;

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier;
    }

    /**
     * Compose's weight requires a weight above zero and fails otherwise, but this stub takes any
     * value, zero or negative included.
     */
    public static Modifier weight(Modifier modifier, float weight) {
        return modifier;
    }

    public static Modifier sizeIn(Modifier modifier, float minHeight, float maxHeight) {
        return modifier;
    }

    public static Modifier fillMaxWidth(Modifier modifier, float value) {
        return modifier;
    }

    public static Modifier fillWidth(Modifier modifier, float value) {
        return modifier;
    }

    public static Modifier height(Modifier modifier, float value) {
        return modifier;
    }

    public static Modifier width(Modifier modifier, float value) {
        return modifier;
    }

    /**
     * Compose's padding requires a non-negative value and fails otherwise, but this stub takes a
     * negative value without a check.
     */
    public static Modifier padding(Modifier modifier, float value) {
        return modifier;
    }

    public static Modifier spacing(Modifier modifier, float value) {
        return modifier;
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        return modifier;
    }

    public static Modifier fillFraction(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier fixedWidth(Modifier modifier, float width) {
        return modifier;
    }
}
