package unnamed;

// Stands in for material Button and BasicAlertDialog helpers.
public final class ButtonKt {
    /**
     * Only onClick and enabled reach the node; material's Button also applies the shape, colours,
     * elevation, border and padding, which are ignored here.
     */
    public static void button(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        LayoutNode node = composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.onClick = onClick;
        node.enabled = enabled;
        SlotScope.call(content, composer);
        composer.endNode();
    }

    /** A dialog: a node marked as one, holding its content and then its buttons. */
    public static void dialog(Object content, Object modifier, Object buttons, Object shape, float elevation, Object colors, Object properties, Composer composer, int changed) {
        composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null).props.put("dialog", Boolean.TRUE);
        BoxLayout.content(content, composer);
        BoxLayout.content(buttons, composer);
        composer.endNode();
    }

    public static ImageVector imageIcon() {
        return new ImageVector("Outlined.Image", new java.util.ArrayList<>());
    }
}
