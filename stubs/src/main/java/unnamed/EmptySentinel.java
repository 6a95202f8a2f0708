package unnamed;

// Stands in for Compose's Composer.Empty marker type under another name.
public interface EmptySentinel {
}
