package unnamed;

/** Stands in for Compose's size modifiers; nothing is measured here, so each leaves the chain as it is. */
public final class Modifiers {
    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return modifier;
    }

    public static final FillModifier fillMax = FillModifier.MAX_SIZE;
    public static final FillModifier FILL_MAX_SIZE = FillModifier.MAX_SIZE;

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        return modifier;
    }

    /** Alpha changes only how a node is drawn. */
    public static Modifier alpha(Modifier modifier, float alpha) {
        return modifier;
    }
}
