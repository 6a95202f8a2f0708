package unnamed;

/** Stands in for Compose's Spacer: an empty node taking room. */
public final class Spacer {
    public static void place(Composer composer, Object modifier) {
        composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        composer.endNode();
    }
}
