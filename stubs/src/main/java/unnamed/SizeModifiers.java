package unnamed;

// Stands in for Compose's size modifiers (fillMaxWidth, height, size): nothing is measured here, so they add nothing to the chain.
public final class SizeModifiers {
    public static final FillModifier FILL_WIDTH = FillModifier.MAX_SIZE;

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier withSize(Object modifier, Object size) {
        return ((Modifier) modifier).then((Modifier) size);
    }
}
