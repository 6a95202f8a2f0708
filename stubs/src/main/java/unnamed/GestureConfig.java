// Stands in for a gesture node's configuration state (its settings).
package unnamed;

public class GestureConfig {
    public final StateCell<Object> settings = new StateCell<>(null);
}
