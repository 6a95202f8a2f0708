// Stands in for material3's sheet animations (hide, partial and full expand) and the drag-back progress reset, as launched blocks.
package unnamed

import kotlin.Unit

/** Kind 0 moves the sheet to partially expanded, any other kind hides it. */
class AnimateAction(val state: SheetState, completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        state.settle(if (kind == 0) ExpandedState.PartiallyExpanded else ExpandedState.Hidden)
    }
}

/** Expands the sheet fully. */
class SheetTask(val state: SheetState, completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        state.settle(ExpandedState.Expanded)
    }
}

/** Brings the sheet's drag-back progress back to rest. */
class ExpandAction(val source: ProductSource, completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        source.value = 0f
    }
}
