package unnamed;

// Stands in for Compose's Spacer and onGloballyPositioned modifier: nothing is placed here, so the callback is never called.
public final class SpacerKt {
    public static Modifier observe(Modifier modifier, Feature onPositioned) {
        return modifier;
    }

    /** Compose's Spacer: an empty node. */
    public static void spacer(Composer composer, Modifier modifier) {
        composer.emit(modifier);
        composer.endNode();
    }
}
