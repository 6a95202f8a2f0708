package unnamed;

// Stand-in for Compose constants under a renamed holder.
public final class ComposerConstants {
    public static final TextStyle bodyStyle = new TextStyle();

    private ComposerConstants() {
    }

    public static final IntSetterKey SET_LAYOUT = new IntSetterKey(0);
    public static final IntSetterKey SET_LOCALS = new IntSetterKey(1);
    public static final IntSetterKey SET_KEY_HASH = new IntSetterKey(2);
    public static final IntSetterKey SET_MODIFIER = new IntSetterKey(3);

    public static final IntSetterKey measurePolicySetter = SET_LAYOUT;
    public static final IntSetterKey localMapSetter = SET_LOCALS;
    public static final IntSetterKey keyHashSetter = SET_KEY_HASH;
    public static final IntSetterKey modifierSetter = SET_MODIFIER;
    /** Alignment.TopStart, a box's default. */
    public static final Object boxAlignment = "TopStart";
}
