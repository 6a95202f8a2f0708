package unnamed;

// Stand-in for Compose helpers under a renamed holder.
public final class EffectUtils {
    private EffectUtils() {
    }

    // One decimal, as Compose prints geometry.
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    /** LaunchedEffect(key) { block }: block runs on a coroutine while key stays the same. */
    public static void runEffect(Function2 block, Composer composer, Object key) {
        composer.launchedEffect(block, key);
    }
}
