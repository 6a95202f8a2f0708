package unnamed;

// Stands in for material ButtonDefaults' horizontal padding, and the background modifier filed with it.
public final class UiDefaults {
    public static final float START_PADDING = 24f;
    public static final float END_PADDING = 24f;

    /** Compose's background modifier, filed here by the order card: drawing only, so the chain stays as it is. */
    public static Modifier background(xn1 modifier, long color, Object shape) {
        return (Modifier) modifier;
    }
}
