package unnamed;

/** Stands in for a state holding a number. */
public class FloatStateHolder extends StateSource {
    public Number get() {
        return (Number) state.getValue();
    }
}
