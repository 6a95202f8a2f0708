package unnamed;

// Stand-in for kotlinx.coroutines CoroutineScope as the Java files of this package use it.
public interface CoroutineScope {
    ContextElement2 getCoroutineContext();
}
