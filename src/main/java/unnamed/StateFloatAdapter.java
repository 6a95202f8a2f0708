/*
 * Exposes a FloatStateHolder as a FloatSupplier and reads the state's current value on every
 * asFloat call.
 */
package unnamed;

public final class StateFloatAdapter implements FloatSupplier, StateBacked {
    public final FloatStateHolder state;

    public StateFloatAdapter(FloatStateHolder state) {
        this.state = state;
    }

    @Override // unnamed.StateBacked
    public final StateSource getState() {
        return this.state;
    }

    @Override // unnamed.FloatSupplier
    public final float asFloat() {
        return this.state.get().floatValue();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality is by backing state: any object that is both FloatSupplier and StateBacked
        // equals this one when its state equals this state.
        if (obj instanceof FloatSupplier && (obj instanceof StateBacked)) {
            return this.state.equals(((StateBacked) obj).getState());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the state's hash, so equal states hash alike.
        return this.state.hashCode();
    }
}
