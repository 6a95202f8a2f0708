package unnamed;

// Stands in for Compose's FocusManager.
public interface FocusOwner {
}
