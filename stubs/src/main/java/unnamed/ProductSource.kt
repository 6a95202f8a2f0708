package unnamed

// Stands in for Compose's Animatable: update moves straight to the target (no frames run here) and tells onStarted.
open class ProductSource(var value: Float = 0f) {
    suspend fun update(target: Float, onStarted: MutableState<Any?>) {
        onStarted.value = target
        value = target
    }
}
