package unnamed;

// Stand-in for a Compose holder of a lazily made default.
public final class DefaultValueHolder {
    public final int kind;
    public final Object factory;

    public DefaultValueHolder(int kind, Object factory) {
        this.kind = kind;
        this.factory = factory;
    }
}
