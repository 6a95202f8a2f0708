/*
 * Carries a provided value with its request key, resolver, callback and flags. getValue returns
 * null when skip is set and otherwise the stored value, reporting an error when that value is
 * null.
 */
package unnamed;

public final class ProvidedValue {
    public final MapKey request;
    public final boolean skip;
    public final PolicyArrangement resolver;
    public final Feature callback;
    public final boolean required;
    public final Object value;
    public boolean consumed;

    public ProvidedValue(MapKey requestClass, Object maybeValue, boolean mad, PolicyArrangement requestPolicy, Feature errorRunnable, boolean bookingChanged) {
        this.request = requestClass;
        this.skip = mad;
        this.resolver = requestPolicy;
        this.callback = errorRunnable;
        this.required = bookingChanged;
        this.value = maybeValue;
        // consumed always starts true, whatever arguments are passed.
        this.consumed = true;
    }

    public final Object getValue() {
        if (skip) {
            return null;
        }
        Object value = this.value;
        if (value != null) {
            return value;
        }
        Diagnostics.reportError("Unexpected form of a provided value");
        CoroutineErrors.unreachable();
        return null;
    }
}
