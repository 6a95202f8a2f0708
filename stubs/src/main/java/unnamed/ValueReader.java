package unnamed;

// Stands in for Compose's operation arguments: the objects an operation reads.
public class ValueReader {
    public final Object[] objects;

    public ValueReader(Object... objects) {
        this.objects = objects;
    }

    public Object objectAt(int index) {
        return objects[index];
    }

    /** The first operand. */
    public Object read() {
        return objects.length > 0 ? objects[0] : null;
    }
}
