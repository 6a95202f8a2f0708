package unnamed

import kotlinx.coroutines.channels.Channel

// Stands in for Compose's scrollable drag node as its drag loop reads it: the queued drag events, their velocity, the axis logic.
class DragScrollSession(@JvmField val scrollLogic: ScrollLogic) {
    @JvmField val events = Channel<Any?>(Channel.UNLIMITED)
    @JvmField val velocityTracker = Trackers()

    class Trackers {
        @JvmField val xTracker: Any? = AxisVelocityTracker()
        @JvmField val yTracker: Any? = AxisVelocityTracker()
    }

    companion object {
        /** The next queued drag delta, if one is waiting. */
        @JvmStatic
        fun nextEvent(events: Channel<Any?>): DragDelta? = events.tryReceive().getOrNull() as DragDelta?
    }
}
