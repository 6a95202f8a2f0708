/*
 * Resolver that computes its value by applying the wrapped Feature to the given PersistentMap. Two
 * holders are equal when their Features are equal, and hashCode uses only the Feature, which keeps
 * it consistent with equals.
 */
package unnamed;

public final class ComputedValueHolder implements Resolver {
    public final Feature compute;

    public ComputedValueHolder(Feature compute) {
        this.compute = compute;
    }

    @Override
    public final Object evaluate(PersistentMap persistentMap) {
        return this.compute.apply(persistentMap);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComputedValueHolder)) {
            return false;
        }
        return CollectionUtilKt.areEqual(this.compute, ((ComputedValueHolder) other).compute);
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
