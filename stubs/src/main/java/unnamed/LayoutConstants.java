package unnamed;

// Stands in for ComposeUiNode.Companion setters and Alignment constants under another holder.
public final class LayoutConstants {
    public static final PropertySetter setMeasurePolicy = ComposerConstants.SET_LAYOUT;
    public static final PropertySetter setLocals = ComposerConstants.SET_LOCALS;
    public static final PropertySetter setModifier = ComposerConstants.SET_MODIFIER;
    public static final HashSetter setKeyHash = ComposerConstants.SET_KEY_HASH;
    public static final dp centerVertically = new dp(0);
    public static final cp start = new cp(-1);
    public static final Object center = new dp(2);
    public static final Object topStart = new dp(-2);
}
