/*
 * Serves Compose's int and float states alike, converting on read.
 */
package unnamed;

// Stands in for Compose's MutableIntState / MutableFloatState: a state holding a number.
public final class FocusState2 extends StateCell<Object> implements SendState {
    public FocusState2(Number value) {
        super(value);
    }

    public float floatValue() {
        return ((Number) getValue()).floatValue();
    }

    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }

    public Object get() {
        return getValue();
    }

    public Object snapshot() {
        return getValue();
    }
}
