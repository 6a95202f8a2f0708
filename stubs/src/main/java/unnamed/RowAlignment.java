package unnamed;

// Stands in for Compose's Alignment under the name a review card's row holds it by.
public interface RowAlignment {
}
