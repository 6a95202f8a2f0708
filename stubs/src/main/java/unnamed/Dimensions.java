package unnamed;

/** Stands in for Compose's size and weight modifiers; nothing is measured here, so each leaves the chain as it is. */
public final class Dimensions {
    private Dimensions() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return modifier;
    }

    public static Modifier sizeIn(Modifier modifier, float minHeight, float maxHeight) {
        return modifier;
    }
}
