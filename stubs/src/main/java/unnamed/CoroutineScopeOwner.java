package unnamed;

// Stands in for Compose's Modifier.Node as the owner of a coroutine scope.
public interface CoroutineScopeOwner {
    CoroutineScope getCoroutineScope();
}
