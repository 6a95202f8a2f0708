package unnamed;

// Stands in for Compose's clickable modifier (mask: the left-out arguments' default bits).
public final class ClickableKt {
    public static Modifier clickable(int mask, Action onClick, Object modifier, Object role, boolean enabledDefaulted) {
        return ClickTrait.on(modifier, onClick, true);
    }
}
