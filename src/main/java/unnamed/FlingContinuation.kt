/*
 * Coroutine body that flings scrollState through flingBehavior, reading the velocity from its
 * holder only when invoked.
 */
package unnamed

import kotlin.Unit

internal class FlingContinuation(
    val flingBehavior: ResponseHolder,
    val scrollState: ContinuationOwner,
    val velocity: OffsetRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flingBehavior.fling(scrollState, Offset(velocity.value))
    }
}
