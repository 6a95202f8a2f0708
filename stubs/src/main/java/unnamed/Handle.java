package unnamed;

// Stands in for Compose's text-selection Handle.
public enum Handle {
    Cursor, SelectionStart, SelectionEnd
}
