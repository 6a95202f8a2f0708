package unnamed;

// Stands in for Compose's verticalScroll and focusRequester modifiers (recorded, nothing scrolled or focused).
public final class ModifierExtensions {
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return (Modifier) SpecModifier.on(modifier, "verticalScroll", state, enabled);
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return (Modifier) SpecModifier.on(modifier, "focusRequester", requester);
    }
}
