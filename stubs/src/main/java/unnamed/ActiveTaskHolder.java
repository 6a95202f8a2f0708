// Stands in for the holder of the task in progress (a mutable state).
package unnamed;

public class ActiveTaskHolder {
    public final StateCell<Object> current = new StateCell<>(null);
}
