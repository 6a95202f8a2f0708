package unnamed;

/** Stands in for the fold operation of a coroutine context element. */
public interface BinaryOperation {
    Object apply(Object acc, CoroutineElement element);
}
