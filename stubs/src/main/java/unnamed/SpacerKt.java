package unnamed;

// Stands in for Compose's onGloballyPositioned modifier: nothing is placed here, so the callback is never called.
public final class SpacerKt {
    public static Modifier observe(Modifier modifier, Feature onPositioned) {
        return modifier;
    }
}
