package unnamed;

import org.json.JSONObject;

/** The app's shared building blocks: cards, buttons, avatars, section headers and empty states. */
public final class CommonWidgets {
    private CommonWidgets() {
    }

    /** A card holding content (a composable taking its column scope). */
    public static void card(Object modifier, Object colors, float elevation, Object content, vw0 composer, int changed, int defaults) {
        Painter2.card(modifier, null, elevation, content, composer, changed, defaults);
    }

    /** The main action button; while busy it shows an ellipsis and can't be pressed. */
    public static void primaryButton(String label, boolean busy, Object modifier, Action onClick, vw0 composer, int changed, int defaults) {
        Painter2.actionButton(busy ? "…" : label, !busy, modifier instanceof Modifier ? (Modifier) modifier : null, onClick, composer, changed, defaults);
    }

    /** The profile's avatar: its image when it has one, else the nickname's first letter. */
    public static void avatar(JSONObject profile, Object modifier, long textSize, long background, long foreground, vw0 composer, int changed, int defaults) {
        String image = JsonUtils.optString(profile, "avatar", "");
        String nickname = JsonUtils.optString(profile, "nickname", "");
        LayoutNode node = leaf(composer, modifier, image.isEmpty() ? (nickname.isEmpty() ? "?" : nickname.substring(0, 1)) : null);
        if (!image.isEmpty()) {
            node.image = image;
        }
        ((Composer) composer).endNode();
    }

    public static void avatarPlaceholder(boolean large, Object modifier, vw0 composer, int changed, int defaults) {
        LayoutNode node = leaf(composer, modifier, null);
        node.image = "avatar";
        ((Composer) composer).endNode();
    }

    public static void emptyState(String message, Object modifier, boolean loading, Object action, vw0 composer, int changed, int defaults) {
        leaf(composer, modifier, loading ? "加载中…" : message);
        ((Composer) composer).endNode();
    }

    public static void sectionHeader(String label, String title, String actionText, Action onClick, vw0 composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.emit(null);
        sectionLabel(label, 0L, c, 0, 0);
        leaf(c, null, title);
        c.endNode();
        LayoutNode action = leaf(c, null, actionText);
        action.onClick = onClick;
        c.endNode();
        c.endNode();
    }

    public static void sectionLabel(String label, long color, vw0 composer, int changed, int defaults) {
        leaf(composer, null, label);
        ((Composer) composer).endNode();
    }

    /** Starts a node showing text; the caller ends it. */
    static LayoutNode leaf(vw0 composer, Object modifier, String text) {
        LayoutNode node = ((Composer) composer).emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.text = text;
        return node;
    }
}
