// Stands in for material3's popup dismiss, as a launched block.
package unnamed

import kotlin.Unit

class DismissTask(val state: PopupState, completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        state.setVisible(false)
    }
}
