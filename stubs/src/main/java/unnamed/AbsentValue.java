package unnamed;

// Stands in for a flow value given while disabled (held but not current).
public final class AbsentValue implements FlowValue {
    public final Object value;

    public AbsentValue(Object value) {
        this.value = value;
    }
}
