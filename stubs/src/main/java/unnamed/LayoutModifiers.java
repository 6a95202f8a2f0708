package unnamed;

// Stands in for Compose's aspectRatio modifier and rememberScrollState.
public final class LayoutModifiers {
    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return (Modifier) SpecModifier.on(modifier, "aspectRatio", ratio);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // Plain remember here, while Compose's rememberScrollState uses rememberSaveable, so this
        // one restores no scroll position after saved state.
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new ScrollState();
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }
}
