package unnamed;

// Stand-in for Compose helpers under a renamed holder.
public final class EffectUtils {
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

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        composer.launchedEffect(block, key);
    }

    // LaunchedEffect(key1, key2) { block } under its several names.
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        composer.launchedEffect(block, key1, key2);
    }

    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        composer.launchedEffect(block, key1, key2);
    }

    public static void runEffectKeyed(Object key1, Object key2, Function2 block, Composer composer) {
        composer.launchedEffect(block, key1, key2);
    }

    public static void LaunchedLoad(Object key1, Object key2, Function2 block, Composer composer) {
        composer.launchedEffect(block, key1, key2);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Object block, Composer composer) {
        composer.launchedEffect(block, key1, key2, key3);
    }

    /** DisposableEffect(key) { effect }: effect answers what is disposed when key changes or the call leaves. */
    public static void withKey(Object key, Feature effect, Composer composer) {
        composer.disposableEffect(effect, key);
    }

    /** The pointer-event wait ResumeContinuation4 re-enters: nothing here suspends in it, so it gives back the value it was resumed with. */
    public static Object process(Object scope, Object change, Object sequence, int mask, ResumeContinuation4 continuation) {
        return continuation.result;
    }

    /** Whether a fling of this velocity moves to later pages. */
    public static boolean isScrollingForward(PagerState state, float velocity) {
        return velocity < 0f;
    }

    /** The scroll offset from the first page, in pixels. */
    public static float currentPageOffset(PagerState state) {
        return state.currentPage * (float) state.pageSize;
    }

    /** rememberCoroutineScope. */
    public static CoroutineScope createCoroutineScope(Composer composer) {
        return new CoroutineLauncher.Scope();
    }

    public static CoroutineScope createScope(UiComposer composer) {
        return new CoroutineLauncher.Scope();
    }

    /** DisposableEffect(key): effect is called with the composer and answers what is disposed. */
    public static void disposableEffect(Object key, Feature effect, Composer composer) {
        composer.disposableEffect(effect, key);
    }

    /** LaunchedEffect(key) with a block held as a continuation. */
    public static void launchedEffect(Continuation block, Composer composer, Object key) {
        composer.launchedEffect(block, key);
    }
}
