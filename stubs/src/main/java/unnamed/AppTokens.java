package unnamed;

// Stands in for okhttp's CookieJar as the exchange holds it (other callers use the name for Compose tokens).
public class AppTokens {
    // androidx.window's bounds calculators for API 29, 28 and older: the display's size.
    public static final BoundsApi30 API_29 = new BoundsApi30(false);
    public static final BoundsApi30 API_28 = API_29;
    public static final BoundsApi30 LEGACY = API_29;

    public void saveFromResponse(EventSink url, Buffer2 headers) {
    }

    // Under this name other callers read ComposeUiNode's setters and the box/column alignments.
    public static final PropertySetter setMeasurePolicy = ComposerConstants.SET_LAYOUT;
    public static final PropertySetter setLocals = ComposerConstants.SET_LOCALS;
    public static final HashSetter setKeyHash = ComposerConstants.SET_KEY_HASH;
    public static final PropertySetter setModifier = ComposerConstants.SET_MODIFIER;
    public static final Object boxAlignment = new dp(-2);
    public static final cp columnAlignment = new cp(-1);

    public static final AppTokens INSTANCE = new AppTokens();
    public static final IntSetterKey PAINTER_KEY = ComposerConstants.SET_LAYOUT;
    public static final IntSetterKey LOCALS_KEY = ComposerConstants.SET_LOCALS;
    public static final IntSetterKey HASH_KEY = ComposerConstants.SET_KEY_HASH;
    public static final IntSetterKey MODIFIER_KEY = ComposerConstants.SET_MODIFIER;
    public static final cp CENTER = new cp(0);
    public static final cp IMAGE_KEY = new cp(0);
    public static final dp SHAPE = new dp(0);
    public static final dp BOX_TOP = new dp(-2);
    public static final dp BOX_ALIGN = new dp(2);
    /** The status and navigation bar insets. */
    public static final Object PADDING_START = "statusBars";
    public static final Object PADDING_END = "navigationBars";

    /** windowInsetsPadding: nothing is inset here, so only recorded. */
    public Modifier padding(Object modifier, Object insets) {
        return (Modifier) SpecModifier.on((xn1) modifier, "windowInsetsPadding", insets);
    }
}
