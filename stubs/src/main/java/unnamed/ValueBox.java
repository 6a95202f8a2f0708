package unnamed;

// Stands in for a boxed value an animation converter unwraps.
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
