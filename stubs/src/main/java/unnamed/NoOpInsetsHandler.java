package unnamed;

// Stands in for the insets handler used under Robolectric, where there is no IME.
public final class NoOpInsetsHandler implements ViewInsetsHandler {
}
