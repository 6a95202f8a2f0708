// Stands in for kotlinx's Flow as Java-style continuations collect it.
package unnamed;

public interface SourceFlow {
    Object collect(Object collector, EventHandler continuation);
}
