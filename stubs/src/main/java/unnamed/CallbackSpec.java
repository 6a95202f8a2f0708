package unnamed;

// Stands in for a collector's callback as an envelope carries it.
public interface CallbackSpec {
}
