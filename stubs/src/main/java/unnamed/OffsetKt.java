package unnamed;

// Stands in for Compose's HorizontalPager: the current page's content (pages are not laid out side by side).
public final class OffsetKt {
    public static void HorizontalPager(PagerState state, Object modifier, Object contentPadding, Object pageSize, Object beyondViewportPageCount, Object pageSpacing, boolean userScrollEnabled, Object reverseLayout, Object key, Object nestedScroll, Object pageContent, vw0 composer, int changed) {
        Composer c = (Composer) composer;
        c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        if (state.pageCount() > 0) {
            ((kotlin.jvm.functions.Function4) pageContent).invoke(null, state.currentPage, c, 0);
        }
        c.endNode();
    }
}
