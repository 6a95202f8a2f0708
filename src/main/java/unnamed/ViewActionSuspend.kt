/*
 * Runs one of three suspending view actions chosen by variant. Variant 0 collects swipe-snap state
 * changes into a callback task. Variant 1 starts a floating toolbar action mode and suspends until
 * its session reports closed, then hides it and clears the toolbar's stored mode. Any other
 * variant publishes a pending task through a holder until the task completes.
 */
package unnamed

import android.os.Looper

suspend fun ViewActionSuspend(variant: Int, target: Any, argument: Any) {
    when (variant) {
        0 -> {
            val `$listItem` = target as SwipeSnapController
            BoundsKt.collectChanges(SwipeSnapStateReader(`$listItem`, 2), SwipeSnapCallbackTask(argument as SwipeCallback, `$listItem`, null, 3))
        }
        1 -> {
            val toolbar = target as FloatingToolbar
            val `action` = argument as ToolbarMenu
            val `$view` = toolbar.view
            val `callback` = ToolbarSession()
            val primaryItemHandler = ToolbarItemHandler(toolbar, `action`, 0)
            val secondaryItemHandler = ToolbarItemHandler(toolbar, `action`, 1)
            val `newCallback` = ToolbarCallback(`callback`, primaryItemHandler, secondaryItemHandler, `$view`)
            val transform = toolbar.callbackTransform
            // A set transform may replace the callback, and a null transform or a null result
            // keeps the newly built one.
            val activeCallback = transform?.invoke(`newCallback`) as ToolbarCallback? ?: `newCallback`
            // Off the view's thread the start is posted, storing the runnable on the
            // toolbar.
            if (Looper.myLooper() !== `$view`.handler?.looper) {
                val showRunnable = ToolbarRunnable(toolbar, activeCallback, `callback`, 0)
                    .also { toolbar.showRunnable = it }
                val targetView = `$view`
                targetView.post(showRunnable)
            } else {
                // A floating action mode has to be started on the view's own thread.
                val mode = `$view`.startActionMode(FloatingActionModeCallback(activeCallback), 1) ?: return
                toolbar.actionMode = mode
            }
            try {
                // Suspends until the session completes closed, and cancellation still runs the
                // cleanup below.
                `callback`.closed.await()
            } finally {
                toolbar.closeListener.onClose()
                // Hiding mirrors showing: off the view's thread one hide runnable is created once,
                // cached on the toolbar and posted, while on it the mode is finished directly.
                if (Looper.myLooper() !== `$view`.handler?.looper) {
                    val hideRunnable = toolbar.hideRunnable
                        ?: IndexedRunnable(3, toolbar).also { toolbar.hideRunnable = it }
                    val targetView = `$view`
                    targetView.post(hideRunnable)
                } else {
                    toolbar.actionMode?.finish()
                }
                val targetView = `$view`
                // Clean up, allowing the view to be reused
                toolbar.showRunnable?.let { targetView.removeCallbacks(it) }
                toolbar.actionMode = null
            }
        }
        else -> {
            val task = argument as PendingTask
            val current = (target as ActiveTaskHolder).current
            // The task is exposed through the holder only while awaited, and the finally block
            // clears it even on failure or cancellation.
            current.setValue(task)
            try {
                task.completion.await()
            } finally {
                current.setValue(null)
            }
        }
    }
}
