/*
 * A suspend block that performs one of two community actions, chosen by which constructor built
 * it. Each action sends a POST through ApiService and then rewrites the view model's cached JSON
 * lists. It replaces matching items with modified copies instead of mutating them. Any exception,
 * including a failed cast of the response, ends in an error message, and the lists stay untouched.
 */
package unnamed

import kotlin.Unit
import org.json.JSONException
import org.json.JSONObject

class InteractionAction private constructor(
    val actionType: Int,
    val itemId: String,
    val actionName: String,
    val actionArg: String,
    val viewModel: AccountViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Selects the follow branch, where actionName carries the token and actionArg names the list
     * mode; this overload differs from the next only by where viewModel sits.
     */
    constructor(itemId: String, actionName: String, viewModel: AccountViewModel, actionArg: String) :
        this(0, itemId, actionName, actionArg, viewModel)

    /**
     * Selects the post-action branch, where actionName is the path segment and actionArg is the
     * token.
     */
    constructor(itemId: String, actionName: String, actionArg: String, viewModel: AccountViewModel) :
        this(1, itemId, actionName, actionArg, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        when (actionType) {
            0 -> {
                // Follow or unfollow the rider itemId
                try {
                    val jSONObject = ApiService.request(
                            "/community/riders/" + itemId + "/follow",
                            "POST",
                            token = actionName
                    ) as JSONObject
                    val following = jSONObject.optBoolean("following")
                    val list: List<Any?>
                    // In the "following" list, a rider the viewer no longer follows is dropped. In
                    // every other case the rider stays in place with updated fields; for example,
                    // in "following" mode an unfollow removes the entry, while in any other mode
                    // it sets followedByViewer false.
                    if (actionArg.equals("following") && !following) {
                        list = viewModel.riders().filter {
                            !JsonUtils.optString(it as JSONObject, "id", "").equals(itemId)
                        }
                    } else {
                        list = viewModel.riders().map { item ->
                            var rider = item as JSONObject
                            if (JsonUtils.optString(rider, "id", "").equals(itemId)) {
                                // Reparsing toString gives an independent copy, so the object in
                                // the old list stays unchanged.
                                rider = JSONObject(rider.toString()).put("followedByViewer", following)
                                        .put("followerCount", jSONObject.optInt("followerCount"))
                            }
                            rider
                        }
                    }
                    viewModel.ridersState.value = list
                    // One of two fixed messages is chosen by the server's new following flag.
                    viewModel.showMessage(if (following) "\u5df2\u5173\u6ce8\u3002" else "\u5df2\u53d6\u6d88\u5173\u6ce8\u3002")
                    viewModel.onFollowChanged()
                } catch (unused: Exception) {
                    viewModel.showMessage(AccountViewModel.errorMessage(unused))
                }
            }
            else -> {
                // Apply the action actionName (like or favorite) to the post itemId
                try {
                    val jSONObject = ApiService.request(
                            "/community/posts/" + itemId + "/" + actionName,
                            "POST",
                            token = actionArg
                    ) as JSONObject
                    // The same merge runs over the feed, profile and related lists, so each of
                    // them shows the server's count.
                    viewModel.setFeedPosts(mergeUpdatedItems(
                            itemId, actionName, jSONObject, viewModel.feedPosts()))
                    viewModel.setProfilePosts(mergeUpdatedItems(
                            itemId, actionName, jSONObject, viewModel.profilePosts()))
                    viewModel.relatedPostsState.value = mergeUpdatedItems(
                            itemId, actionName, jSONObject, viewModel.relatedPosts())

                    // The open post gets the same keys that mergeUpdatedItems would write, but
                    // only when its id matches.
                    if (JsonUtils.optString(viewModel.currentPost(), "id", "").equals(itemId)) {
                        val observerHost = JSONObject(viewModel.currentPost().toString())
                                .put(if (actionName.equals("like")) "likedByViewer" else "favoritedByViewer",
                                        jSONObject.optBoolean("active"))
                                .put(if (actionName.equals("like")) "likeCount" else "favoriteCount",
                                        jSONObject.optInt("count"))
                        viewModel.currentPostState.value = observerHost
                    }
                } catch (unused: Exception) {
                    viewModel.showMessage(AccountViewModel.errorMessage(unused))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun mergeUpdatedItems(itemId: String, actionName: String, updatedItem: JSONObject, list: List<*>): ArrayList<Any?> {

            val arrayList = ArrayList<Any?>(list.size)

            var `object`: JSONObject
            for (o in list) {
                `object` = o as JSONObject

                if (JsonUtils.optString(`object`, "id", "").equals(itemId)) {
                    val result = JSONObject(`object`.toString())
                    val flagKey = if (actionName.equals("like")) "likedByViewer" else "favoritedByViewer"
                    result.put(flagKey, updatedItem.optBoolean("active"))
                    val countKey = if (actionName.equals("like")) "likeCount" else "favoriteCount"
                    result.put(countKey, updatedItem.optInt("count"))
                    `object` = result
                }
                arrayList.add(`object`)
            }
            return arrayList

        }
    }

}
