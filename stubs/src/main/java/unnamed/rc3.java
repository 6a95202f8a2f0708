package unnamed;

// Stands in for Compose's materializeModifier (t) and material HorizontalDivider (b), obfuscated.
public final class rc3 {
    public static Modifier t(vw0 composer, xn1 modifier) {
        return (Modifier) modifier;
    }

    public static void b(Object modifier, float thickness, Object color, vw0 composer, int changed, int defaults) {
        ((Composer) composer).emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        ((Composer) composer).endNode();
    }
}
