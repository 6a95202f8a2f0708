package unnamed;

// Stands in for kotlin's EmptyCoroutineContext.
public final class EmptyExecutionContext implements ExecutionContext {
    public static final EmptyExecutionContext INSTANCE = new EmptyExecutionContext();
}
