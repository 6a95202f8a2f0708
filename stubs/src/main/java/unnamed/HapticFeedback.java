package unnamed;

// Stands in for Compose's HapticFeedback.
public interface HapticFeedback {
}
