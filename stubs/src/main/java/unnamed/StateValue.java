package unnamed;

// Stands in for a Compose State read for its value.
public interface StateValue {
    Object getValue();
}
