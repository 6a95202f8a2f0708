package unnamed;

/** Stands in for an obfuscated holder of Compose helpers; here a spacer and its size modifier. */
public final class vs {
    private vs() {
    }

    /** A size modifier; nothing is measured here, so it is the empty chain. */
    public static Modifier T(int size) {
        return ModifierCompanion.INSTANCE;
    }

    /** Spacer(modifier). */
    public static void s(Object modifier, vw0 composer) {
        Spacer.place((Composer) composer, modifier);
    }
}
