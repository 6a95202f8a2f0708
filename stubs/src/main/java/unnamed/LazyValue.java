package unnamed;

// Stands in for kotlin Lazy (a synchronized lazy): the initializer runs once, on first getValue.
public class LazyValue {
    private Object initializer;
    private Object value;
    private boolean done;

    public LazyValue(Object initializer) {
        this.initializer = initializer;
    }

    public LazyValue(int kind, Object initializer, Object unused) {
        this(initializer);
    }

    public synchronized Object getValue() {
        if (!done) {
            value = Composer.call(initializer);
            done = true;
            initializer = null;
        }
        return value;
    }
}
