package unnamed;

/** Stands in for Compose's SelectionHandleAnchor. */
public enum HandleAnchor {
    Left, Middle, Right
}
