// Stands in for kotlinx's flow operators as Java-style continuations use them.
package unnamed;

public final class FlowOperators {
    public static ObservedFlow snapshotFlow(Action reader) {
        return new ObservedFlow(reader);
    }

    public static Object collectFlow(SourceFlow flow, Object collector, EventHandler continuation) {
        return flow.collect(collector, continuation);
    }
}
