package unnamed

import kotlin.Unit

/** Follows or unfollows a rider for the signed-in viewer (userId) and updates the riders shown and the viewer's counters. */
class FollowRiderTask(
    val viewModel: AccountViewModel, val completion: Any?, val riderId: String, val userId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val token = viewModel.getToken() ?: return
        InteractionAction(riderId, token, viewModel, "").invoke(scope)
        // The rider's own following count changed too.
        try {
            viewModel.communityStatsState.value = ApiClient.request("/community/me?limit=1", token = token)
        } catch (e: ApiException) {
            // The counters stay as they were.
        }
    }
}
