package unnamed;

// Stands in for ComposeUiNode.Companion's setters and Alignment constants under another holder.
public final class ComposeUi {
    public static final IntSetterKey SET_MODIFIER = ComposerConstants.SET_MODIFIER;
    public static final IntSetterKey SET_COMPOSITE_KEY_HASH = ComposerConstants.SET_KEY_HASH;
    public static final IntSetterKey SET_RESOLVED_COMPOSITION_LOCALS = ComposerConstants.SET_LOCALS;
    public static final IntSetterKey SET_MEASURE_POLICY = ComposerConstants.SET_LAYOUT;
    public static final cp START = new cp(-1);
    public static final dp CENTER_VERTICALLY = new dp(0);
    public static final dp TOP = new dp(-1);
    public static final dp CENTER = new dp(2);
    public static final dp TOP_START = new dp(-2);
    public static final dp TOP_END = new dp(-3);
    /** BoxScope: a child's alignment in its box. */
    public static final ComposeUi BOX_SCOPE = new ComposeUi();

    public Modifier align(Modifier modifier, Object alignment) {
        return (Modifier) SpecModifier.on(modifier, "align", alignment);
    }
}
