package unnamed;

// Stands in for Compose's materializeModifier under another holder: a modifier here has no composed parts, so it is returned as is.
public final class ModifierMaterializer {
    public static Modifier materialize(Object composer, Object modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : EmptyModifier.INSTANCE;
    }

    public static Modifier composedModifier(Object composer, Object modifier) {
        return materialize(composer, modifier);
    }
}
