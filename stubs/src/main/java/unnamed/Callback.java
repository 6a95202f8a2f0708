package unnamed;

/** Stands in for a one-argument callback. */
public interface Callback {
    void invoke(Object value);
}
