package unnamed;

// Stands in for Compose's rememberPagerState.
public final class ScrollStateHolder {
    public static ResizableMeasure rememberPagerState(int initialPage, Action pageCount, Composer composer, int changed) {
        Object state = composer.rememberedValue();
        // Unlike Compose, not saved across activity recreation.
        if (state == Composer.EMPTY) {
            state = new ResizableMeasure(initialPage, 0f, pageCount);
            composer.updateRememberedValue(state);
        }
        return (ResizableMeasure) state;
    }
}
