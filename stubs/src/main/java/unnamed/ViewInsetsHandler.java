package unnamed;

// Stands in for the insets handler a text field's input session is kept in step with.
public interface ViewInsetsHandler {
}
