package unnamed;

/** Stands in for Compose's CompositionLocal: a key whose value comes from the nearest provider, else from its default. */
public abstract class MapKey {
    public final Object defaultFactory;

    public MapKey(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** What provides value for this local. */
    public abstract StateRecord newState(Object value);

    /** What provides this local's value where no provider gives one. */
    public abstract Resolver getDelegate();
}
