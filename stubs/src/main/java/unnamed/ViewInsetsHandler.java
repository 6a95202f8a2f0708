package unnamed;

// Stands in for the IME insets handler a text input session syncs with.
public interface ViewInsetsHandler {
}
