package unnamed;

/** Stands in for kotlinx.coroutines' debug-string holder. */
public final class CoroutineDebug {
    public static final CoroutineDebug INSTANCE = new CoroutineDebug();
}
