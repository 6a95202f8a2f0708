package unnamed;

// Stands in for a text field's focus state.
public class FocusTracker {
    public boolean focused;

    public boolean isFocused() {
        return focused;
    }
}
