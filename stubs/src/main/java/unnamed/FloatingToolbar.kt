package unnamed

import android.view.ActionMode
import android.view.View

// Stands in for Compose's floating text toolbar on a view: the action mode it shows and its posted show and hide tasks.
class FloatingToolbar(@JvmField val view: View) {
    /** Lets a caller wrap the toolbar's callback; null keeps it as it is. */
    @JvmField var callbackTransform: Feature? = null
    @JvmField var showRunnable: Runnable? = null
    @JvmField var hideRunnable: Runnable? = null
    @JvmField var actionMode: ActionMode? = null
    @JvmField var closeListener: CloseListener = CloseListener {}

    fun interface CloseListener {
        fun onClose()
    }
}
