package unnamed;

/** Stands in for Compose's size modifiers; nothing is measured here, so each leaves the chain as it is. */
public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return modifier;
    }
}
