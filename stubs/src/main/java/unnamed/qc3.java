package unnamed;

// Stands in for ComposeUiNode.Companion's setters and Alignment constants (obfuscated).
public final class qc3 {
    public static final b20 O = ComposerConstants.SET_MODIFIER;
    public static final b20 P = ComposerConstants.SET_LOCALS;
    public static final b20 Q = ComposerConstants.SET_LAYOUT;
    public static final v20 R = ComposerConstants.SET_KEY_HASH;
    public static final cp D = new cp(-1);
    public static final cp E = new cp(0);
    public static final dp A = new dp(-1);
    public static final dp B = new dp(0);
    public static final Object r = new cp(1);
    public static final Object v = new dp(2);
}
