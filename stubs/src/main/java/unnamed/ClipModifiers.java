package unnamed;

// Stands in for Compose's clip modifier under the order card's holder; see CoroutineLauncher.clip.
public final class ClipModifiers {
    public static Modifier clip(xn1 modifier, Object shape) {
        return CoroutineLauncher.clip((Modifier) modifier, shape);
    }
}
