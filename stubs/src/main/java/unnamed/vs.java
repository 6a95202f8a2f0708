package unnamed;

/** Stands in for an obfuscated holder of Compose helpers; here a spacer and its size modifier. */
public final class vs {
    /** A size modifier; nothing is measured here, so it is the empty chain. */
    public static Modifier T(int size) {
        return ModifierCompanion.INSTANCE;
    }

    /** Modifier.clip(shape): nothing is drawn here, so the shape is kept as an element. */
    public static xn1 A(xn1 modifier, Object shape) {
        return SpecModifier.on(modifier, "clip", shape);
    }

    /** kotlinx's launch. */
    public static kotlinx.coroutines.Job K(Object scope, kotlin.coroutines.CoroutineContext context, Object block, int defaults) {
        return CoroutineBuilderKt.launch(scope, context, block, defaults);
    }

    /** An info row: the label and its value. */
    public static void p(String label, String value, vw0 composer, int changed) {
        Composer c = (Composer) composer;
        c.emit(null);
        hl.d(label, null, lp.c, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        hl.d(value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        c.endNode();
    }

    /** Spacer(modifier). */
    public static void s(Object modifier, vw0 composer) {
        Spacer.place((Composer) composer, modifier);
    }
}
