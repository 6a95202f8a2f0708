package unnamed;

// Stands in for a flow collector's sink as an envelope carries it.
public interface SinkSpec {
}
