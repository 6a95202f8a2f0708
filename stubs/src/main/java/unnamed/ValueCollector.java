// Stands in for kotlinx's FlowCollector as Java-style continuations call it.
package unnamed;

public interface ValueCollector {
    Object emit(Object value, EventHandler continuation);
}
