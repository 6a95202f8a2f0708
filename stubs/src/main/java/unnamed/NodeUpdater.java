package unnamed;

// Stands in for Compose's Updater under another name.
public final class NodeUpdater {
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
