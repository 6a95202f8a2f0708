package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Stands in for Compose's NestedScrollConnection: by default it consumes nothing. */
interface NestedScrollConnection {
    fun onPreScroll(source: NestedScrollSource, available: Offset): Offset = Offset(0L)

    fun onPostScroll(source: NestedScrollSource, consumed: Offset, available: Offset): Offset = Offset(0L)

    suspend fun onPreFling(available: Velocity): Velocity = Velocity(0L)

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity(0L)

    /** onPostFling in the form SuspendLambda re-enters it: packed velocities, the result handed to [continuation]. */
    fun dispatchPostFling(consumed: Long, available: Long, continuation: EventHandler): Any? =
        suspend { onPostFling(Velocity(consumed), Velocity(available)) }
            .startCoroutineUninterceptedOrReturn(Continuation(EmptyCoroutineContext) { continuation.onEvent(it.getOrThrow()) })
}
