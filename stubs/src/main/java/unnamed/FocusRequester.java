package unnamed;

// Stands in for Compose's FocusRequester, which callers only hold.
public interface FocusRequester {
}
