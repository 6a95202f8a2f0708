package unnamed;

// Stands in for Compose's State under the name the profile and refund forms hold their fields by (every StateHolder is one).
public interface ValueSource extends ReadableState {
}
