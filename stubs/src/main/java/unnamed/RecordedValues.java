package unnamed;

// Stands in for Compose's effect that records a scope's values.
public final class RecordedValues {
    public final ScopeValueSet values;
    public final int index;

    public RecordedValues(ScopeValueSet values, int index) {
        this.values = values;
        this.index = index;
    }
}
