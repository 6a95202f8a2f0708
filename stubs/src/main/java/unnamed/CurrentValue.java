package unnamed;

// Stands in for a flow value that is present.
public final class CurrentValue implements FlowValue {
    public final Object value;

    public CurrentValue(Object value) {
        this.value = value;
    }
}
