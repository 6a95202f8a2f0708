package unnamed;

// Stands in for Compose's RowScope as a navigation item's receiver.
public interface ButtonScope {
}
