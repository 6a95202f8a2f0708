package unnamed

// Stands in for Compose's LazyListState as a list screen scrolls it: the first visible item.
open class PagedListState {
    var firstVisibleItem = 0

    companion object {
        /** scrollToItem: nothing is laid out here, so the list simply starts at that item. */
        @JvmStatic
        suspend fun scrollToPage(state: PagedListState, index: Int) {
            state.firstVisibleItem = index
        }
    }
}
