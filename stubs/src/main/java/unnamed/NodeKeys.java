package unnamed;

// Stands in for Compose's composition-local keys a node looks up.
public final class NodeKeys {
    public static final MapKey POINTER_ICON_SERVICE = new LocalKey(0, null);
}
