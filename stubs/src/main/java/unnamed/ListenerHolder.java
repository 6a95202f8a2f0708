package unnamed;

// Stands in for Compose's FocusRequester as the share detail remembers it.
public final class ListenerHolder implements FocusRequester {
}
