package unnamed;

// Stands in for Compose's FocusRequester (no members are called).
public class Listener {
}
