package unnamed;

// Stands in for Modifier.semantics(mergeDescendants, properties): no semantics tree here, so the modifier as given.
public final class BorderFactory {
    public static Modifier semantics(Modifier modifier, boolean merge, Feature properties) {
        return modifier;
    }
}
