package unnamed;

// Stands in for a Compose lambda picked by kind, applied to a list element.
public class IndexedFunction implements Feature {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get_signal(Object value) {
        return value;
    }
}
