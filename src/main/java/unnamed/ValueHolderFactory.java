/*
 * Creates StateRecords for a Feature-backed value: the Feature is wrapped once in a
 * ComputedValueHolder delegate, and each new record flags whether its initial state is null.
 */
package unnamed;

public final class ValueHolderFactory extends MapKey {
    public final ComputedValueHolder delegate;

    public ValueHolderFactory(Feature feature) {
        super(new Applier(14));
        this.delegate = new ComputedValueHolder(feature);
    }

    @Override
    public final StateRecord newState(Object state) {
        return new StateRecord(this, state, state == null, null, null, true);
    }

    @Override
    public final Resolver getDelegate() {
        return this.delegate;
    }
}
