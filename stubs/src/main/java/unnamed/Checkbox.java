package unnamed;

// Stands in for Compose's default pointer icon (a mixed holder in the first commit); defaultColor (a label) is the app's own.
public final class Checkbox {
    public static final PointerEvent DEFAULT_POINTER_EVENT = new PointerEvent(1000);

    public static final NodeContent defaultColor = new NodeContent(null, "\u9009\u62e9\u56fe\u7247");

    /** Contents that show nothing but take the box's place. */
    public static final Function2 CENTER = (composer, changed) -> Unit.INSTANCE;
    public static final Function2 TOP_START = CENTER;

    /** material Checkbox: a node marked checked or not; a click hands on the other value. */
    public static void checkbox(boolean checked, Feature onCheckedChange, Object modifier, boolean enabled, Object colors, Composer composer, int changed) {
        ToggleKt.toggle(checked, onCheckedChange, modifier, true, colors, composer, changed);
    }
}
