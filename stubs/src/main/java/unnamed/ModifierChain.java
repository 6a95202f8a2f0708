package unnamed;

// Stands in for Modifier.then under another holder.
public final class ModifierChain {
    public static Modifier then(xn1 modifier, Modifier other) {
        return ((Modifier) modifier).then(other);
    }
}
