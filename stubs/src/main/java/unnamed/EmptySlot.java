package unnamed;

// Stands in for Compose's Composer.Empty under another name (EmptyMarker is it).
public interface EmptySlot {
}
