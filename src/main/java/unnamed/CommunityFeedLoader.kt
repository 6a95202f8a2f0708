/*
 * Loads one page of the user's community posts, either replacing the list (a POST to the view
 * endpoint) or appending to it (a GET continuing from the cursor). Each call carries a
 * requestVersion, and the view model's requestId is checked against it, so a call that a newer one
 * has superseded leaves no trace. CommunityFeedLoader wraps the call as a suspend lambda on a
 * CoroutineScope.
 */
package unnamed

import android.net.Uri

suspend fun CommunityViewModel.loadCommunityFeed(replace: Boolean, token: String?, requestVersion: Int, cursor: String) {
        try {
            if (replace) setRefreshing(true) else setLoadingMore(true)
            val url = buildString {
                append(if (replace) "/community/me/view?limit=10" else "/community/me?limit=10")
                if (!TextChecks.isBlank(cursor)) append("&cursor=${Uri.encode(cursor)}")
            }
            val response = ApiClients.request(url, if (replace) "POST" else "GET", token = token)
            // A newer request has started, so this response is dropped without touching any state.
            if (requestVersion != requestId) return
            val posts = JsonUtils.readList(response, "posts")
            setMyPosts(if (replace) posts else StringOps.concat(myPosts(), posts))
            if (replace) {
                activity.value = JsonUtils.readList(response, "activity")
                // The counters; this view has marked the news seen, so nothing is unread now.
                communityStatsState.value = response
            }
            nextCursor = JsonUtils.readString(response, "nextCursor", "")
            // Paging stops unless the server says there is more and also supplied a non-blank
            // cursor.
            hasMore.value = response.optBoolean("hasMore") && !TextChecks.isBlank(nextCursor)
            if (replace) {
                onRefreshed()
            }
        } catch (e: Exception) {
            if (requestVersion == requestId) setError(CommunityViewModel.errorMessage(e))
        } finally {
            // Only the current request clears the indicators, so a stale one cannot hide a newer
            // request's spinner.
            if (requestVersion == requestId) {
                setRefreshing(false)
                setLoadingMore(false)
            }
        }
    }

/** The loader ViewModel launches (loadComments): loadCommunityFeed on the view model's scope. */
class CommunityFeedLoader(val replace: Boolean, val viewModel: CommunityViewModel, val token: String?, val requestVersion: Int, val cursor: String, completion: Any?) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCommunityFeed(replace, token, requestVersion, cursor)
}
