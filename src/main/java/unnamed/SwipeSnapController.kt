/*
 * Tracks a draggable offset against a set of anchors and settles on an anchor value. Animations
 * run through a MutatorLock at a given priority. When each one ends, settleAfterAnimation adopts
 * the closest anchor as pendingValue if the offset lies within 0.5 of it and the predicate accepts
 * it. The offset stays NaN until it is first set, and getOffset refuses to read it before then.
 */
package unnamed

import kotlin.math.abs

class SwipeSnapController(
    initialState: ExpandedState,
    val api: ResultCallback,
    val thresholds: Action,
    val scopeFactory: ScopeFactory,
    val predicate: Feature,
) {
    val mutex = MutatorLock()
    val binder: Binder = Binder(this)
    val pendingValue: StateCell<Any?> = StateFactory.newState(initialState)
    val derivedValue: DerivedState = DerivedStateFactory.create(AnchorStateLambda(this, 0))

    init {
        DerivedStateFactory.create(AnchorStateLambda(this, 1))
    }

    /**
     * NaN marks an offset that has not been laid out yet.
     */
    val offsetState: FloatState = FloatState(Float.NaN)

    init {
        IntCell(0)
        SnapshotHolder(Snapshots.current().id())
    }

    val velocityState: FloatState = FloatState(0f)
    val targetValue: StateCell<Any?> = StateFactory.newState(null)
    val anchorsState: StateCell<SheetLayout> = StateFactory.newState(SheetLayout(EmptyAnchorMap))
    val scrollListener: ScrollListener = ScrollListener(this)

    fun getAnchors(): SheetLayout {
        return anchorsState.value
    }

    fun getOffset(): Float {
        if (offsetState.value.isNaN()) {
            throw IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return offsetState.value
    }

    suspend fun animateToSnap(priority: DragPriority, block: DragBlock) {
        try {
            // The finally block settles even when the drag is cancelled or throws.
            ScopeRunner.run(MutateLambda(priority, mutex, AnchoredDragLambda(this, block, null, 0), null, 4))
        } finally {
            settleAfterAnimation()
        }
    }

    suspend fun animateToItem(target: Any?, priority: DragPriority, style: Style) {
        if (getAnchors().positions.containsKey(target)) {
            try {
                ScopeRunner.run(MutateLambda(priority, mutex, TargetDragLambda(this, target, style, null, 0), null, 4))
            } finally {
                // The target is cleared whether the animation completes or is interrupted.
                setTargetValue(null)
                settleAfterAnimation()
            }
        } else {
            // The target has no anchor yet, so it is only recorded as pending, with no animation.
            setPendingValue(target)
        }
    }

    // Picks the anchor to settle on from the current offset and the release velocity.
    fun findSnapTarget(currentOffset: Float, velocity: Float, currentValue: Any?): Any? {
        val anchors = getAnchors()
        val pos = anchors.positionOf(currentValue)
        val threshold = (thresholds.invoke() as Number).toFloat()

        // If the current value has no anchor (NaN) or the offset already sits on it, the current
        // value is kept.
        if (pos != currentOffset && !pos.isNaN()) {
            if (pos < currentOffset) {
                // If the offset is past the current anchor and the velocity reaches the threshold,
                // the anchor from nearest(currentOffset, true) wins regardless of distance.
                if (velocity >= threshold) {
                    return anchors.nearest(currentOffset, true)!!
                }
                val anchor = anchors.nearest(currentOffset, true)!!
                // Otherwise the neighbour is chosen only once the offset reaches pos plus api's
                // value for the gap. For example, pos 0, neighbour 100, api giving 50: an offset
                // of 60 picks the neighbour and 40 keeps the current value.
                if (!(currentOffset < abs(abs((api.invoke(abs(anchors.positionOf(anchor) - pos)) as Number).toFloat()) + pos))) {
                    return anchor
                }
            } else {
                if (velocity <= -threshold) {
                    return anchors.nearest(currentOffset, false)!!
                }
                val anchor = anchors.nearest(currentOffset, false)!!
                val limit = abs(pos - abs((api.invoke(abs(pos - anchors.positionOf(anchor))) as Number).toFloat()))
                // Mirror case, where limit is |pos − api value|. For example, pos 100, neighbour
                // 0, api giving 50 gives a limit of 50: an offset of 40 snaps and 60 stays.
                // Negative offsets compare by magnitude.
                if (if (currentOffset < 0.0f) !(abs(currentOffset) < limit) else !(currentOffset > limit)) {
                    return anchor
                }
            }
        }
        return currentValue
    }

    fun computeMaxOffset(newOffset: Float): Float {
        // An offset that is not yet initialized counts as 0 before the delta is added.
        val current = if (offsetState.value.isNaN()) 0f else offsetState.value
        val mergedOffset = current + newOffset
        // With no anchors the upper bound is NaN.
        return StateFactory.clamp(
            mergedOffset,
            getAnchors().minPosition(),
            getAnchors().positions.values.maxOrNull() ?: Float.NaN
        )
    }

    // Adopts the closest anchor as the current value once the offset has reached it.
    private fun settleAfterAnimation() {
        // Nothing is settled when no closest anchor exists.
        val targetState = getAnchors().closest(offsetState.value) ?: return
        if (abs(offsetState.value - getAnchors().positionOf(targetState)) <= 0.5f &&
            predicate.invoke(targetState) as Boolean
        ) {
            setPendingValue(targetState)
        }
    }

    fun setPendingValue(value: Any?) {
        pendingValue.value = value
    }

    fun setTargetValue(value: Any?) {
        targetValue.value = value
    }
}
