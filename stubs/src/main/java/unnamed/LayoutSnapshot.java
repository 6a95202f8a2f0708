package unnamed;

// Stand-in for a Compose text layout result handed to update listeners.
public class LayoutSnapshot {
}
