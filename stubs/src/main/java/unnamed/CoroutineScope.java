package unnamed;

// Stand-in for kotlinx.coroutines CoroutineScope as the Java files of this package use it.
public interface CoroutineScope {
    ContextElement2 getCoroutineContext();

    // kotlinx's CoroutineScope.isActive: the scope's job, where it has one, is still active.
    default boolean isAlive() {
        ContextElement2 context = getCoroutineContext();
        return !(context instanceof Job) || ((Job) context).isActive();
    }
}
