package unnamed;

/** Stands in for the collector a flow's values are handed to. */
public interface Gate {
}
