package unnamed;

// Stand-in for a Compose CompositionLocal made from its kind and default factory.
public final class LocalKey {
    public final int kind;
    public final Object defaultFactory;

    public LocalKey(int kind, Object defaultFactory) {
        this.kind = kind;
        this.defaultFactory = defaultFactory;
    }
}
