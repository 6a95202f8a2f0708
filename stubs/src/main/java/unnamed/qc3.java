package unnamed;

// Stands in for ComposeUiNode.Companion's setters and Alignment constants (obfuscated).
public final class qc3 {
    // ComposeUiNode's setters are the first commit's ScreenContentLambda: 27 modifier, 28 locals, any other measure policy.
    public static final ScreenContentLambda O = ComposerConstants.MODIFIER_SETTER;
    public static final ScreenContentLambda P = ComposerConstants.LOCAL_MAP_SETTER;
    public static final ScreenContentLambda Q = ComposerConstants.PAINTER_SETTER;
    public static final v20 R = ComposerConstants.SET_KEY_HASH;
    public static final cp D = new cp(-1);
    public static final cp E = new cp(0);
    public static final dp A = new dp(-1);
    public static final dp B = new dp(0);
    public static final Object r = new cp(1);
    public static final Object v = new dp(2);
}
