package unnamed;

// Stands in for Compose's padding modifiers: nothing is measured here, so they add nothing to the chain.
public final class LayoutKt {
    public static Modifier paddingAxes(Modifier modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return modifier;
    }
}
