package unnamed;

// Stands in for okhttp's CookieJar as the exchange holds it (other callers use the name for Compose tokens).
public class AppTokens {
    public void saveFromResponse(EventSink url, Buffer2 headers) {
    }

    // Under this name other callers read ComposeUiNode's setters and the box/column alignments.
    public static final PropertySetter setMeasurePolicy = ComposerConstants.SET_LAYOUT;
    public static final PropertySetter setLocals = ComposerConstants.SET_LOCALS;
    public static final HashSetter setKeyHash = ComposerConstants.SET_KEY_HASH;
    public static final PropertySetter setModifier = ComposerConstants.SET_MODIFIER;
    public static final Object boxAlignment = new dp(-2);
    public static final cp columnAlignment = new cp(-1);
}
