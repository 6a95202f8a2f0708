package unnamed;

// Stands in for Compose's materializeModifier under another name.
public final class ModifierUtils {
    public static Modifier materialize(vw0 composer, Object modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : EmptyModifier.INSTANCE;
    }

    public static Modifier defaultModifier() {
        return EmptyModifier.INSTANCE;
    }
}
