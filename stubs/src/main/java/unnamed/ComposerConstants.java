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
}
