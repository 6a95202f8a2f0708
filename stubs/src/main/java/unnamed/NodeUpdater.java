package unnamed;

// Stands in for Compose's Updater under another name; the community card's two button labels are the app's own.
public final class NodeUpdater {
    /** The labels of the community card's two buttons. */
    public static final NodeContent FILLED_BUTTON_CONTENT = new NodeContent(null, "\u8fdb\u5165\u793e\u533a");
    public static final NodeContent OUTLINED_BUTTON_CONTENT = new NodeContent(null, "\u53d1\u5e03\u4f53\u9a8c");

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
