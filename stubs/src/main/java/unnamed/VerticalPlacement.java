package unnamed;

// Stands in for Compose's Alignment.Vertical under another name (every dp is one).
public interface VerticalPlacement {
}
