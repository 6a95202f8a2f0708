/*
 * Declares a receiver of events that also exposes a Lifecycle.
 */
package unnamed;

public interface EventHandler {
    Lifecycle getLifecycle();

    void onEvent(Object event);
}
