package unnamed;

// Compose's FocusRequester as the comment box holds it: the Listener stand-in is the one that implements it.
public interface FocusRequester {
}
