package unnamed;

// Stands in for Compose's Alignment.Horizontal under another name (every cp is one).
public interface HorizontalPlacement {
}
