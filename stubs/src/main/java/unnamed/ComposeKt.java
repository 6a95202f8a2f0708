package unnamed;

// Stands in for Compose's materializeModifier: the modifier as given.
public final class ComposeKt {
    public static Modifier materialize(vw0 composer, xn1 modifier) {
        return (Modifier) modifier;
    }
}
