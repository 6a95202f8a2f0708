package unnamed;

// Stands in for Compose's Modifier.clickable under another holder (mask: bit 0 set leaves enabled at its default, true).
public final class Clickables {
    public static Modifier clickable(int mask, Action onClick, xn1 modifier, Object label, boolean enabled) {
        return ClickTrait.on(modifier, onClick, (mask & 1) != 0 || enabled);
    }
}
