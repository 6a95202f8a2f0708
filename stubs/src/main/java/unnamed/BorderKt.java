package unnamed;

// Stands in for Compose's border modifier: drawing only, so the chain stays as it is.
public final class BorderKt {
    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return modifier;
    }
}
