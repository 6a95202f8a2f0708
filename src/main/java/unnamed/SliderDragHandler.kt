/*
 * Forwards each drag to state.animate and returns its result unchanged. It then tidies
 * sliderState: a value whose magnitude is nonzero but under 0.001 is reset to 0 at the current
 * index.
 */
package unnamed

import kotlin.math.abs

/**
 * Runs [FloatAnimator.animate] and snaps [Feature] back to its index when the leftover value is negligible.
 */
internal class SliderDragHandler(val state: FloatAnimator, val sliderState: Feature) : DragBehavior {

    override suspend fun dragByLimited(scope: ScrollScope, pixels: Float): Float {
        val valueDelta = state.animate(scope, pixels, IndexedCallback(8, this, scope))

        // For example, 0.0004 is reset, while 0 and 0.5 are left as they are.
        if (sliderState.value == 0f || !(abs(sliderState.value) < 0.001)) {
            sliderState.value
        } else {
            val index = sliderState.index()
            if (sliderState.dragState.isActive()) {
                launchCoroutine(sliderState.layoutState.value.coroutineScope, null, IndexedTask(sliderState, null, 2), 3)
            }
            sliderState.setValue(index, 0f, false)
        }
        return valueDelta
    }
}
