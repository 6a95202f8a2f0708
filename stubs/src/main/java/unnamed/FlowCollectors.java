// Stands in for kotlinx's collectLatest: each value runs the action (a suspend function of the value).
package unnamed;

public final class FlowCollectors {
    public static Object collectLatest(Object flow, Object action, EventHandler continuation) {
        return ((SourceFlow) flow).collect((ValueCollector) (value, c) -> ((kotlin.jvm.functions.Function2) action).invoke(value, c), continuation);
    }
}
