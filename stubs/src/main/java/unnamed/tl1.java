package unnamed;

// Stands in for Compose's box MeasurePolicy (obfuscated).
public final class tl1 {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public tl1(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
