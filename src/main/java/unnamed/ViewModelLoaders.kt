package unnamed

import android.net.Uri
import kotlin.Unit
import org.json.JSONObject

// The view model's own loads (ViewModel launches each on its scope).

/** Restores the stored session: the server answers the token's profile; a token it refuses is dropped. */
class SessionRestoreCoroutine(val kind: Int, val vm: ViewModel, completion: Any?, val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val session = ApiClient.request("/customer/auth/session", token = token)
            if (vm.getToken() == token) {
                vm.updateSession(session)
                vm.configStore.saveProfile(session)
            }
        } catch (e: ApiException) {
            // Offline (status 0) the stored session stays.
            if (e.status == 401 && vm.getToken() == token) vm.logout()
        }
    }
}

/** Reads the session again and reports it: onSuccess(true), or onFailure with the message. */
class GuardedCallCoroutine(
    val vm: ViewModel, val onFailure: ResultCallback, val onSuccess: ResultCallback, completion: Any?, val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = vm.getToken()
        if (token == null) {
            onFailure.invoke("请先登录。")
            return
        }
        try {
            vm.updateSession(ApiClient.request("/customer/auth/session", token = token))
            onSuccess.invoke(true)
        } catch (e: Exception) {
            onFailure.invoke(ViewModel.errorMessage(e))
        }
    }
}

/** One refresh (number seq): the home page (asked with the token: its price-tier label is the viewer's; cached per language), the catalogue, the latest posts, the riders, the community counters, the profile and payment methods, then the feed's first page. */
class RefreshCoroutine(val vm: ViewModel, val seq: Int, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = vm.getToken()
        val locale = if (vm.isInternational()) "en" else "zh-CN"
        val api = ApiFetchCoroutine("")
        api.fetchHome(locale, token).onSuccess {
            if (seq == vm.refreshSeq) {
                vm.userData.value = it
                vm.hasCachedUser.value = true
                SecurePrefs.writeCachedJson(vm.cachePrefs, locale, it)
            }
        }.onFailure { if (seq == vm.refreshSeq) vm.showToast(ViewModel.errorMessage(it as Exception)) }
        // The catalogue (ActionContinuation kind 8): the storefront's when signed in, else the public one.
        val catalog = (ActionContinuation(vm, token, locale, null, 8).invoke(null, null) as SuccessResult).value
        if (catalog is JSONObject && seq == vm.refreshSeq) vm.productsState.value = JsonUtils.objectList(catalog, "products")
        api.fetchCommunityPosts(token).onSuccess { if (seq == vm.refreshSeq) vm.hotComments.value = JsonUtils.objectList(it, "posts") }
        api.fetchRiders(token).onSuccess { if (seq == vm.refreshSeq) vm.ridersState.value = JsonUtils.objectList(it, "riders") }
        // Signed in: the rider's community counters and unread counts (reading them marks nothing seen); signed out, none.
        if (token != null) {
            try {
                val mine = ApiClient.request("/community/me?limit=1", token = token)
                if (seq == vm.refreshSeq) vm.communityStatsState.value = mine
            } catch (e: ApiException) {
                // The counters stay as they were.
            }
        } else if (seq == vm.refreshSeq) {
            vm.communityStatsState.value = JSONObject()
            vm.followedRidersState.value = emptyList<Any>()
            vm.followersState.value = emptyList<Any>()
        }
        try {
            val profile = ApiClient.publicProfile(token, vm.getRegion().code)
            if (seq == vm.refreshSeq) vm.applyProfile(profile)
            val methods = JsonUtils.objectList(ApiClient.paymentMethods(vm.getRegion().code), "paymentMethods")
            if (seq == vm.refreshSeq) vm.paymentMethods.value = methods
        } catch (e: ApiException) {
            // The profile and payment methods stay as they were.
        }
        if (seq == vm.refreshSeq) vm.loadFeed(true)
    }
}

/** A page of the community feed: the first page replaces the list, later ones append; a newer load drops this one. */
class FeedCoroutine(val vm: ViewModel, val requestId: Int, val restart: Boolean, val cursor: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A load already replaced by a newer one leaves the flag to it.
        if (requestId == vm.feedRequestId) vm.setFeedLoading(true)
        try {
            val cursorPart = if (cursor.isBlank()) "" else "&cursor=" + Uri.encode(cursor)
            val response = ApiClient.request("/community/posts?limit=10$cursorPart", token = vm.getToken())
            if (requestId != vm.feedRequestId) return
            val posts = JsonUtils.objectList(response, "posts")
            vm.setFeedComments(if (restart) posts else vm.getFeedComments() + posts)
            vm.feedCursor = JsonUtils.optString(response, "nextCursor", "")
            vm.feedHasMore.value = response.optBoolean("hasMore") && vm.feedCursor.isNotBlank()
            vm.feedInitialized.value = true
        } catch (e: ApiException) {
            if (requestId == vm.feedRequestId) vm.showToast(ViewModel.errorMessage(e))
        } finally {
            if (requestId == vm.feedRequestId) vm.setFeedLoading(false)
        }
    }
}

/** A rider's community page (their rider card and posts). */
class DetailCoroutine(val kind: Int, val vm: ViewModel, completion: Any?, val token: String, val id: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            vm.detailJson.value = ApiClient.request("/community/riders/" + Uri.encode(id), token = token)
        } catch (e: ApiException) {
            vm.showToast(ViewModel.errorMessage(e))
        }
    }
}

/** kind 0: a shared post's detail (text = its id); kind 1: a community search's next page (text = the query). A newer request drops this one. */
class ShareCoroutine(val vm: ViewModel, val text: String, val requestId: Int, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            vm.setShareLoading(true)
            try {
                val response = ApiClient.request("/community/posts/" + Uri.encode(text), token = vm.getToken())
                if (requestId == vm.shareRequestId) vm.shareDetail.value = JsonUtils.optObject(response, "post")
            } catch (e: ApiException) {
                if (requestId == vm.shareRequestId) vm.shareError.value = ViewModel.errorMessage(e)
            } finally {
                if (requestId == vm.shareRequestId) vm.setShareLoading(false)
            }
            return
        }
        vm.setSearchLoadingFlag(true)
        try {
            val cursorPart = if (vm.searchCursor.isBlank()) "" else "&cursor=" + Uri.encode(vm.searchCursor)
            val response = ApiClient.request("/community/search?q=" + Uri.encode(text) + cursorPart, token = vm.getToken())
            if (requestId != vm.searchRequestId) return
            vm.searchCursor = if (response.optBoolean("hasMore")) JsonUtils.optString(response, "nextCursor", "") else ""
            vm.searchComments.value = vm.getSearchComments() + JsonUtils.objectList(response, "posts")
            vm.searchSuggestions.value = JsonUtils.objectList(response, "riders")
            vm.searchPage.value = vm.searchPage.value as Int + 1
        } catch (e: ApiException) {
            if (requestId == vm.searchRequestId) vm.searchError.value = ViewModel.errorMessage(e)
        } finally {
            if (requestId == vm.searchRequestId) vm.setSearchLoadingFlag(false)
        }
    }
}
