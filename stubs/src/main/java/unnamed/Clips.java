package unnamed;

// Stands in for Compose's clip modifier under another holder.
public final class Clips {
    public static Modifier clip(Object modifier, Object shape) {
        return CoroutineLauncher.clip((Modifier) modifier, shape);
    }
}
