package unnamed;

/** Stands in for Compose's ValueHolder of a provided composition-local value. */
public class StateRecord implements Resolver {
    public final MapKey local;
    public final Object value;

    public StateRecord(MapKey local, Object value, boolean explicitNull, Object mutationPolicy, Object state, boolean canOverride) {
        this.local = local;
        this.value = value;
    }

    @Override
    public Object evaluate(PersistentMap locals) {
        return value;
    }
}
