package unnamed;

/** Stands in for Compose's TwoWayConverter keys of the visibility-threshold table. */
public final class WeightKey {
    public final String name;

    public WeightKey(String name) {
        this.name = name;
    }
}
