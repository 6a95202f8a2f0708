package unnamed;

// Stands in for an obfuscated holder: RadioButton (f), testTag (y), Icons.Filled.Check (w) and the app's own select-button label (j).
public final class ie3 {
    private static d31 check;

    /** The content of an address's select button: its label. */
    public static final Object j = new NodeContent(null, "\u9009\u62e9");

    public static void f(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors, vw0 composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.selected = selected;
        node.onClick = onClick;
        node.enabled = enabled || (defaults & 8) != 0;
        c.endNode();
    }

    public static xn1 y(xn1 modifier, String tag) {
        return SpecModifier.on(modifier, "testTag", tag);
    }

    public static d31 w() {
        if (check == null) {
            check = new d31("Filled.Check", new java.util.ArrayList<>());
        }
        return check;
    }
}
