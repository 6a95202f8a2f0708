package unnamed;

/** Stands in for Compose's clip modifier; nothing is drawn here, so the chain stays as it is. */
public final class OpModifiers {
    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier;
    }

    public static Modifier extend(Modifier modifier) {
        return modifier;
    }
}
