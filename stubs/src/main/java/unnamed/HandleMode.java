package unnamed;

// Stands in for Compose's text-field HandleState.
public enum HandleMode {
    None, Selection, Cursor
}
