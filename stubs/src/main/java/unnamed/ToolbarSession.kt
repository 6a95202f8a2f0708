package unnamed

import kotlin.Unit
import kotlinx.coroutines.CompletableDeferred

// Stands in for a text toolbar's session: closed completes when its action mode ends.
class ToolbarSession {
    @JvmField val closed = CompletableDeferred<Unit>()
}
