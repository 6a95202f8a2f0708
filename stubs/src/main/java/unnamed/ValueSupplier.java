package unnamed;

/** Stands in for a small value supplier keyed by an int. */
public class ValueSupplier {
    public final int id;

    public ValueSupplier(int id) {
        this.id = id;
    }
}
