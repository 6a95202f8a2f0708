package unnamed;

// Stands in for androidx's launcher callback: a state holding the Feature to call with each result.
public final class DataCallbackForwarder {
    public final ValueHolder valueHolder;

    public DataCallbackForwarder(ValueHolder valueHolder) {
        this.valueHolder = valueHolder;
    }
}
