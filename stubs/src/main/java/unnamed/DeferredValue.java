// Stands in for kotlinx's Deferred under another name (see DeferredTask).
package unnamed;

public interface DeferredValue {
    Object await(EventHandler continuation);
}
