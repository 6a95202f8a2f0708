package unnamed

// Stands in for the approach step of a snapping fling; no frames run here, so it scrolls the whole offset at once.
abstract class Approach(val kind: Int) {
    open suspend fun approach(target: ScrollTarget, offset: Float, velocity: Float, callback: DistanceCallback): Any {
        val consumed = target.scrollBy(offset)
        callback.invoke(offset - consumed)
        return AnimationResult(offset - consumed, AnimState(consumed, 0f))
    }
}
