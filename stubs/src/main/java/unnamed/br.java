package unnamed;

// Stands in for Compose's BoxKt (obfuscated).
public final class br {
    public static tl1 c(Object alignment, boolean propagateMinConstraints) {
        return new tl1(alignment, propagateMinConstraints);
    }

    /** An empty Box. */
    public static void a(Object modifier, vw0 composer, int changed) {
        ((Composer) composer).emit((Modifier) modifier);
        ((Composer) composer).endNode();
    }
}
