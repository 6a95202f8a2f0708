package unnamed;

// Stands in for Compose's FocusManager; nothing holds focus here, so clearing it does nothing.
public interface FocusManager extends FocusOwner {
    default void clearFocus(boolean force) {
    }
}
