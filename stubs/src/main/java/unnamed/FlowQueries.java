// Stands in for kotlinx's first(predicate): the first value that matches; one that does not match yet is waited for (no later value comes here).
package unnamed;

public final class FlowQueries {
    public static Object firstMatching(Object flow, Feature predicate, EventHandler continuation) {
        return ((SourceFlow) flow).collect((ValueCollector) (value, c) ->
                Boolean.TRUE.equals(predicate.invoke(value)) ? value : CoroutineSingletons.COROUTINE_SUSPENDED, continuation);
    }
}
