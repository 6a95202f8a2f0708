package unnamed;

/** Stands in for Compose's selection Handle. */
public enum HandleType {
    Cursor, SelectionStart, SelectionEnd
}
