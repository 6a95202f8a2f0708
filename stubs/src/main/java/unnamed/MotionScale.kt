package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// Stands in for Compose's MotionDurationScale: a coroutine-context element scaling animation time.
open class MotionScale(val scaleFactor: Float = 1f) : AbstractCoroutineContextElement(MotionScale) {
    companion object Key : CoroutineContext.Key<MotionScale>
}
