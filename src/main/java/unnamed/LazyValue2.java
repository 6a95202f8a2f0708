/*
 * Lazy holder that runs its Action on the first getValue, caches the result and drops the Action.
 * For this to work, value must start as PolicyArrangement.UNINITIALIZED.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue2 implements Lazy, Serializable {
    public Action initializer;
    public Object value;

    @Override
    public final Object getValue() {
        Object result = this.value;
        if (result == PolicyArrangement.UNINITIALIZED) {
            Action action = this.initializer;
            action.getClass();
            result = action.run();
            this.value = result;
            this.initializer = null;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Checks the sentinel first, so printing never runs the initializer.
        return this.value != PolicyArrangement.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
