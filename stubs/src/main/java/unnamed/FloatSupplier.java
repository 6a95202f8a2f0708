package unnamed;

/** Stands in for Compose's FloatState view: a float read from state. */
public interface FloatSupplier {
    float asFloat();
}
