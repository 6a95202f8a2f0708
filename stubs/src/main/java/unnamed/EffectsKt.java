package unnamed;

// Stands in for Compose's LaunchedEffect under another holder.
public final class EffectsKt {
    public static void launchedEffect(Object block, vw0 composer, Object key) {
        ((Composer) composer).launchedEffect(block, key);
    }

    public static void launchedEffectPair(Object key1, Object key2, Object block, vw0 composer) {
        ((Composer) composer).launchedEffect(block, key1, key2);
    }
}
