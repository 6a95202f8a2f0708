/*
 * Lets a scroll delegate take the scroll and fling leftovers that children did not use, but only
 * while enabled is true. For scrolling, the leftover offset becomes an axis value and is reversed
 * if needed. It is then dispatched to the delegate's state, reversed back and turned into an
 * offset again.
 */
package unnamed

/**
 * Scroll Connection used for flinging
 */
internal class FlingConsumerWrapper(
    val flingDelegate: ScrollDelegate,
    var enabled: Boolean
) : NestedScrollConnection {

    override fun onPostScroll(source: NestedScrollSource, consumed: Offset, available: Offset): Offset {
        if (enabled) {
            // Nothing is dispatched while the state is already scrolling, and zero is reported.
            if (!flingDelegate.state.isScrolling) {
                // hand the leftover to the state and report what it took
                return flingDelegate.toOffset(
                    flingDelegate.reverseIfNeeded(
                        flingDelegate.state.dispatchDelta(
                            flingDelegate.reverseIfNeeded(flingDelegate.toAxisValue(available))
                        )
                    )
                )
            }
        }
        return Offset(0L)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return if (enabled) {
            val flung = if (!flingDelegate.isFlingDisabled) flingDelegate.fling(available) else Velocity(0L)
            // Reports available minus what fling returns, so 1000 available with 200 returned
            // reports 800. With flinging disabled, all of available is reported.
            available - flung
        } else {
            Velocity(0L)
        }
    }
}
