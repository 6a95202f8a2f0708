package unnamed

import kotlin.Unit
import org.json.JSONObject

/** Loads an account-centre tab's list (registered products, after-sales requests or addresses). */
class TabLoader(
    val viewModel: AccountViewModel,
    val path: String,
    val token: String,
    val tab: AccountTab,
    val completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = when (tab) {
            AccountTab.PRODUCTS -> "products"
            AccountTab.REPAIRS -> "requests"
            else -> "addresses"
        }
        try {
            val items = JsonUtils.objectList(ApiService.request(path, token = token), key)
            viewModel.setTabContent(items)
            // Each tab's screen reads its list where the rest of the app keeps it too.
            when (tab) {
                AccountTab.PRODUCTS -> viewModel.selectableItems.value = items
                AccountTab.REPAIRS -> viewModel.setAfterSaleRequests(items)
                else -> viewModel.addresses.value = items
            }
        } catch (e: Exception) {
            viewModel.showToast(AccountViewModel.errorMessage(e))
        }
    }
}

/** Reads a rider again and puts the fresh copy in the riders list. */
class ItemLoader(
    val viewModel: AccountViewModel,
    val item: AccountItem,
    val token: String,
    val completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val rider = ApiService.request("/community/riders/" + item.id, token = token)
            val fresh = rider.optJSONObject("rider") ?: rider
            viewModel.ridersState.value = viewModel.riders().map {
                if (JsonUtils.optString(it as JSONObject, "id", "") == item.id) fresh else it
            }
        } catch (e: Exception) {
            viewModel.showToast(AccountViewModel.errorMessage(e))
        }
    }
}

/** Searches the community for the query; an answer to an older query than the current one is dropped. */
class SearchLoader(
    val kind: Int,
    val viewModel: AccountViewModel,
    val completion: Any?,
    val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = ApiService.request("/community/search?q=" + java.net.URLEncoder.encode(query, "UTF-8"), token = viewModel.getToken())
            if (query == viewModel.query) {
                viewModel.results.value = JsonUtils.objectList(response, "posts")
            }
        } catch (e: Exception) {
            viewModel.showToast(AccountViewModel.errorMessage(e))
        }
    }
}
