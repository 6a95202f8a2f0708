package unnamed;

/** The app's labelled button composable, and a JSON item's name shown as a node. */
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

    /** A JSON item and its list: a node showing the item. */
    public static void render(org.json.JSONObject item, java.util.List items, Composer composer, int changed) {
        composer.emit(null).text = item.optString("name", item.toString());
        composer.endNode();
    }
}
