package unnamed

import kotlin.Unit

import org.json.JSONObject

/**
 * A community action on one id by the signed-in rider: kind 0 deletes the viewer's post
 * (DELETE /community/posts/{id}) and kind 2 blocks the rider (POST /community/riders/{id}/block).
 * Either way the affected posts leave every list, the server's message is shown, and the home
 * teaser and the rider's community page (its counters) load again.
 */
class AccountActionTask(
    val kind: Int, val viewModel: AccountViewModel, val completion: Any?, val id: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val token = viewModel.getToken() ?: return
        try {
            val response = if (kind == 0) {
                ApiClient.request("/community/posts/$id", "DELETE", token = token)
            } else {
                ApiClient.request("/community/riders/$id/block", "POST", token = token)
            }
            val keep = { post: Any? ->
                val json = post as JSONObject
                if (kind == 0) JsonUtils.optString(json, "id", "") != id
                else JsonUtils.optString(JsonUtils.optObject(json, "author"), "id", "") != id
            }
            viewModel.setFeedPosts(viewModel.feedPosts().filter(keep))
            viewModel.setProfilePosts(viewModel.profilePosts().filter(keep))
            viewModel.relatedPostsState.value = viewModel.relatedPosts().filter(keep)
            val page = (viewModel as ViewModel).detailJson.value as JSONObject
            if (kind == 0 && page.has("rider")) {
                // The rider's page, if open, loads again without the post and with its count.
                viewModel.loadDetail(JsonUtils.optString(JsonUtils.optObject(page, "rider"), "id", ""))
            } else if (kind != 0) {
                viewModel.ridersState.value = viewModel.riders().filter { JsonUtils.optString(it as JSONObject, "id", "") != id }
                // Their page, if open, empties: its row would offer to follow them again.
                viewModel.detailJson.value = JSONObject()
            }
            ApiFetchCoroutine("").fetchCommunityPosts(token).onSuccess { viewModel.setPosts(JsonUtils.objectList(it, "posts")) }
            viewModel.showMessage(JsonUtils.optString(response, "message", ""))
            viewModel.refreshCommunity()
        } catch (e: Exception) {
            viewModel.showMessage(AccountViewModel.errorMessage(e))
        }
    }
}
