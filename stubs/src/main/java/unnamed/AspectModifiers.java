package unnamed;

// Stands in for Compose's aspectRatio modifier: nothing is measured, so the chain stays as it is.
public final class AspectModifiers {
    public static Modifier aspectRatio(xn1 modifier, float ratio) {
        return (Modifier) modifier;
    }
}
