package unnamed

// Stands in for Compose's Animatable: update moves straight to the target (no frames run here) and tells onStarted.
open class ProductSource(var value: Float = 0f) {
    /** The animation's state as its readers see it (here it is always at rest). */
    @JvmField val animationState = AnimState(0f, 0f)

    /** Animatable(initial, converter, visibilityThreshold) as Java builds it; nothing is animated here. */
    constructor(initial: Any?, converter: Any?, threshold: Any?, mask: Int) : this(0f)

    suspend fun update(target: Float, onStarted: MutableState<Any?>) {
        onStarted.value = target
        value = target
    }
}
