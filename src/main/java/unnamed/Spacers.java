package unnamed;

/** Empty boxes that only take room (spacers, bars). */
public final class Spacers {
    public static void spacer(vw0 composer, Object modifier) {
        box(modifier, composer, 0);
    }

    public static void box(Object modifier, vw0 composer, int changed) {
        ((Composer) composer).emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        ((Composer) composer).endNode();
    }
}
