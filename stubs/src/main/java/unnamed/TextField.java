package unnamed;

/** Stands in for the app's labelled button composable. */
public final class TextField {
    /** A button showing text; clicking runs onClick while enabled. */
    public static void render(String text, boolean enabled, boolean isError, boolean isActive, Action onClick, Composer composer, int changed, int defaults) {
        LayoutNode node = composer.emit(null);
        node.text = text;
        node.enabled = enabled;
        node.onClick = onClick;
        node.selected = isActive ? Boolean.TRUE : null;
        composer.endNode();
    }
}
