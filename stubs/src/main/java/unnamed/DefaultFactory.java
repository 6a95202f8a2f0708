package unnamed;

// Stand-in for a Compose factory lambda chosen by kind.
public final class DefaultFactory {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }
}
