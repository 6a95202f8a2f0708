package unnamed

// Stands in for Compose's forEachGesture: it runs a block per gesture; no pointer gestures reach nodes here, so it waits until cancelled.
object GestureLoops {
    @JvmStatic
    suspend fun forEachGesture(scope: ScopedHolder, block: Any?): Nothing = kotlinx.coroutines.awaitCancellation()
}
