// Stands in for kotlin's EmptyCoroutineContext as a flow operator is given it.
package unnamed;

public final class EmptyContext {
    public static final Object instance = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
