/*
 * Refreshes one order through the repository while the view model shows loading. It then refetches
 * that order's JSON and swaps it into the detail and the cached list, and publishes either a
 * payment result message or an error state.
 */
package unnamed

import android.app.Activity

suspend fun OrderRefreshSuspend(`$vm`: AccountViewModel, `$context`: Activity, `$orderId`: String, `$token`: String) {
    `$vm`.setLoading(true)
    try {
        val refreshed = `$vm`.repository.refreshOrder(`$context`, `$orderId`, `$token`)
        // Updating the cached order is best effort; a failure here still reports the refreshed result.
        try {
            val fetched = ApiClients.getJson("/customer/orders/${`$orderId`}", token = `$token`)
            `$vm`.setOrderDetail(fetched)
            // Entries are matched by their "id" string, and an entry without an id defaults to
            // empty, so only the refreshed order is replaced.
            `$vm`.setOrders(`$vm`.orders().map { if (JsonUtils.optString(it, "id", "") == `$orderId`) fetched else it })
        } catch (ignored: Throwable) {
        }
        `$vm`.setResult(ViewModel.payResultMessage(refreshed, false))
    } catch (exception: Exception) {
        `$vm`.setResult(AccountViewModel.errorUiState(exception))
    } finally {
        // Loading is cleared whether the refresh succeeded, failed or was cancelled.
        `$vm`.setLoading(false)
    }
}
