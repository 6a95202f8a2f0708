package unnamed;

/** Stands in for Compose's Modifier companion: the empty modifier, which then replaces by the other. */
public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public Modifier then(Modifier other) {
        return other == null ? this : other;
    }

    @Override
    public void elements(java.util.List<Modifier> out) {
    }
}
