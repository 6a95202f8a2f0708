package unnamed;

// Compose's FocusRequester as the share detail remembers it: the Listener stand-in.
public final class ListenerHolder extends Listener {
}
