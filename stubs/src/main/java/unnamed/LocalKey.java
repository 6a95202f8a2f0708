package unnamed;

// Stand-in for a Compose CompositionLocal made from its kind and default factory.
public final class LocalKey extends MapKey {
    public final int kind;

    public LocalKey(int kind, Object defaultFactory) {
        super(defaultFactory);
        this.kind = kind;
    }

    @Override
    public StateRecord newState(Object value) {
        return new StateRecord(this, value, value == null, null, null, true);
    }

    // The default: what the factory makes when it is a function, else the factory itself.
    @Override
    public Resolver getDelegate() {
        return locals -> defaultFactory instanceof kotlin.Function ? Composer.call(defaultFactory) : defaultFactory;
    }
}
