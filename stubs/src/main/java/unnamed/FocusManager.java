package unnamed;

// Stands in for Compose's FocusManager; nothing holds focus here.
public interface FocusManager extends FocusOwner {
}
