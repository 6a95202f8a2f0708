package unnamed;

// Stands in for Compose's HorizontalPager under another name.
public final class PagerKt {
    public static void horizontalPager(PagerState state, Object modifier, Object contentPadding, Object pageSize, Object beyondViewportPageCount, Object pageSpacing, boolean userScrollEnabled, Object reverseLayout, Object key, Object nestedScroll, Object pageContent, Composer composer, int changed) {
        OffsetKt.HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, userScrollEnabled, reverseLayout, key, nestedScroll, pageContent, composer, changed);
    }
}
