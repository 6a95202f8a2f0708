package unnamed;

/** Stands in for a polled completion test: true once the awaited thing is done. */
public interface CompletionCheck {
    boolean tryComplete();
}
