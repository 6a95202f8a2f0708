package unnamed;

// Stand-in for a kotlinx.coroutines stage that maps a result before its completion sees it.
public abstract class ContinuationStage {
    public final CompletionContinuation completion;
    public final ContextElement2 context;

    public ContinuationStage(CompletionContinuation completion, ContextElement2 context) {
        this.completion = completion;
        this.context = context;
    }

    public abstract Object apply(Object result);
}
