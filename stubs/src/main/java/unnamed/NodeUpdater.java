package unnamed;

// Stands in for Compose's Updater under another name.
public final class NodeUpdater {
    /** The labels of the community card's two buttons. */
    public static final NodeContent FILLED_BUTTON_CONTENT = new NodeContent(null, "进入社区");
    public static final NodeContent OUTLINED_BUTTON_CONTENT = new NodeContent(null, "发布体验");

    public static void set(Object setter, vw0 composer, Object value) {
        ((Composer) composer).set(setter, value);
    }

    public static void reconcile(vw0 composer) {
    }

    public static void commitKey(vw0 composer) {
    }

    public static void initNode(vw0 composer) {
    }
}
