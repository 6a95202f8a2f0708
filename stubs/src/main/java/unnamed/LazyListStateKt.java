package unnamed;

// Stands in for Compose's rememberLazyListState.
public final class LazyListStateKt {
    public static LazyListState rememberLazyListState(Composer composer) {
        // Plain remember, unlike Compose's rememberSaveable, so no position is restored.
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new LazyListState();
            composer.updateRememberedValue(state);
        }
        return (LazyListState) state;
    }
}
