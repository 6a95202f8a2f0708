/*
 * Asks the platform text classifier for a suggested selection around the packed range and returns
 * the suggested range. On API 31 and above, when the response includes a classification, the
 * result is stored in manager.selectionState under the manager's mutex. Otherwise the work passes
 * to manager.classify.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

suspend fun TextClassifier.suggestTextSelection(text: CharSequence, selection: Long, manager: SelectionManager): Offsets {
    val request = TextSelection.Request.Builder(text, Offsets.start(selection), Offsets.end(selection))
        .setDefaultLocales(manager.defaultLocales())
        .apply {
            // The extra request configuration is applied only on API 31 and above.
            if (Build.VERSION.SDK_INT >= 31) {
                TextSelectionCompat.configure(this)
            }
        }
        .build()
    val response = suggestSelection(request)
    val range = RangePacking.pack(response.selectionStartIndex, response.selectionEndIndex)
    if (Build.VERSION.SDK_INT < 31 || response.textClassification == null) {
        manager.classify(text, range, this@suggestTextSelection)
    } else {
        val spanInfo = manager.toSelectionResult(text, range, response.textClassification)
        manager.mutex.lock()
        try {
            manager.selectionState.value = spanInfo
        } finally {
            // Unlocking in finally releases the mutex even if the state write throws.
            manager.mutex.unlock(null)
        }
    }
    return Offsets(range)
}
