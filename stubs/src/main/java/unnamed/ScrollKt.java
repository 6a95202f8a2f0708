package unnamed;

// Stands in for Compose's horizontalScroll and rememberScrollState: nothing is measured, so the chain stays as it is.
public final class ScrollKt {
    public static ScrollState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (!(state instanceof ScrollState)) {
            state = new ScrollState();
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean reverse) {
        return modifier;
    }
}
