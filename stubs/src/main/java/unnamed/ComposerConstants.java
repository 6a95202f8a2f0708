package unnamed;

// Stand-in for Compose constants under a renamed holder.
public final class ComposerConstants {
    public static final cp START = ComposeUi.START;
    public static final TextStyle bodyStyle = new TextStyle();

    private ComposerConstants() {
    }

    public static final IntSetterKey SET_LAYOUT = new IntSetterKey(0);
    public static final IntSetterKey SET_LOCALS = new IntSetterKey(1);
    public static final IntSetterKey SET_KEY_HASH = new IntSetterKey(2);
    public static final IntSetterKey SET_MODIFIER = new IntSetterKey(3);

    // The same setters under the other names callers use.
    public static final IntSetterKey SET_MEASURE_POLICY = SET_LAYOUT;
    public static final IntSetterKey setMeasurePolicy = SET_LAYOUT;
    public static final IntSetterKey SET_LOCAL_MAP = SET_LOCALS;
    public static final IntSetterKey setLocalMap = SET_LOCALS;
    public static final IntSetterKey setCompositionLocals = SET_LOCALS;
    public static final IntSetterKey SET_COMPOSITE_HASH = SET_KEY_HASH;
    public static final IntSetterKey SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final IntSetterKey setCompositeKeyHash = SET_KEY_HASH;
    public static final IntSetterKey setKeyHash = SET_KEY_HASH;
    public static final IntSetterKey setModifier = SET_MODIFIER;
    public static final IntSetterKey measurePolicySetter = SET_LAYOUT;
    public static final IntSetterKey localMapSetter = SET_LOCALS;
    public static final IntSetterKey keyHashSetter = SET_KEY_HASH;
    public static final IntSetterKey modifierSetter = SET_MODIFIER;
    /** Alignment.TopStart, a box's default. */
    public static final Object boxAlignment = "TopStart";
}
