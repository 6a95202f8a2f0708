package unnamed

import kotlin.Unit

class SyncFollowFlag(
    val enabled: Boolean, val viewModel: AccountViewModel, val postId: String, val repository: PagedListState, val handled: ValueHolder<*>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form the share detail builds it in: a suspend lambda takes its completion last.
    constructor(enabled: Boolean, viewModel: AccountViewModel, postId: String, repository: PagedListState, handled: ValueHolder<*>, completion: Any?) :
        this(enabled, viewModel, postId, repository, handled)

    // A launched effect: the composer's coroutine scope runs it.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (!enabled) return
        // Scrolls to page 1 at most once per holder. It is skipped while loading, once handled is
        // set, or when another post is current.
        if ((handled.value as Boolean) || (viewModel.loadingState.value as Boolean) || JsonUtils.optString(viewModel.currentPost(), "id", "") != postId) {
            return
        }

        PagedListState.scrollToPage(repository, 1)

        handled.value = true
    }
}
