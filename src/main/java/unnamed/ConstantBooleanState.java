/*
 * Holds a boolean fixed at construction, which getValue returns boxed, unchanged for the object's
 * lifetime.
 */
package unnamed;

public final class ConstantBooleanState implements StateHolder {
    public final boolean enabled;

    public ConstantBooleanState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object getValue() {
        return enabled;
    }
}
