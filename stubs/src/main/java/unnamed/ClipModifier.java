package unnamed;

// Stands in for Compose's Modifier.clip: drawing only, so the chain stays as it is.
public final class ClipModifier {
    public static Modifier clip(xn1 modifier, Object shape) {
        return (Modifier) modifier;
    }
}
