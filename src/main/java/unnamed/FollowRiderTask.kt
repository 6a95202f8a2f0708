package unnamed

import kotlin.Unit

/** Follows or unfollows a rider for the signed-in viewer (userId) and updates the riders shown. */
class FollowRiderTask(
    val viewModel: AccountViewModel, val completion: Any?, val riderId: String, val userId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val token = viewModel.getToken() ?: return
        InteractionAction(riderId, token, viewModel, "").invoke(scope)
    }
}
