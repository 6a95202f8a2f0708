package unnamed;

/** Stands in for a modifier element that applies only when its value is set. */
public final class OptionalModifier implements Modifier {
    public final ModifierState state;
    public final OptionalValue value;

    public OptionalModifier(ModifierState state, OptionalValue value) {
        this.state = state;
        this.value = value;
    }
}
