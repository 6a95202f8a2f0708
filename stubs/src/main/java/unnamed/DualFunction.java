package unnamed;

// Stands in for a suspend lambda of one argument (kotlin Function2 of the argument and the completion): create makes the coroutine.
public interface DualFunction<A, B, R> extends kotlin.jvm.functions.Function2<A, B, R> {
    CompletionContinuation create(CompletionContinuation completion, Object value);
}
