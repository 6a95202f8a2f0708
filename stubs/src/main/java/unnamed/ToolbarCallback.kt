package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import kotlin.Unit

// Stands in for Compose's text-toolbar action-mode callback: item 0 runs the primary handler, others the secondary; the session closes with the mode.
class ToolbarCallback(
    @JvmField val session: ToolbarSession,
    @JvmField val primary: ToolbarItemHandler,
    @JvmField val secondary: ToolbarItemHandler,
    @JvmField val view: View,
) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        (if (item.itemId == 0) primary else secondary).handle()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        session.closed.complete(Unit)
    }
}
