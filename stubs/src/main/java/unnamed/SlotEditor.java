package unnamed;

// Stands in for Compose's SlotWriter as an operation receives it.
public interface SlotEditor {
}
