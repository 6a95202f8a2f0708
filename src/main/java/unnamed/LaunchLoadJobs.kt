/*
 * Runs one gesture routine against the repository target, picked by phase. Phase 0 runs a
 * ScopedGestureBlock inside a child coroutine scope, phase 1 loops a GestureBlock over successive
 * gestures, and every other value loops a drag detector.
 */
package unnamed

import kotlin.Unit

class LaunchLoadJobs(
    val scope: ScopedHolder, val repository: GestureTarget, val phase: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form a merged caller uses: scope, target, its continuation, phase. */
    constructor(scope: Any, repository: Any, completion: Any?, phase: Int) : this(scope as ScopedHolder, repository as GestureTarget, phase)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (phase) {
            0 -> ScopeBuilders.coroutineScope(ScopedGestureBlock(scope, repository, null))
            1 -> GestureLoops.forEachGesture(scope, GestureBlock(repository, null, 1))
            else -> {
                // The drag detector is built from callbacks that all act on the same repository.
                GestureLoops.forEachGesture(scope, DragGestureBlock(
                    ConstantLambda(16),
                    WrappingLambda(4, TargetAction(repository, 0)),
                    TargetLambda(16, repository),
                    TargetCallback(repository, 1),
                    ForwardingLambda(19, TargetCallback(repository, 0)),
                    null))
            }
        }
    }
}
