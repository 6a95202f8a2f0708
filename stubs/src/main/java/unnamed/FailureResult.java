package unnamed;

// Stands in for kotlin's Result.Failure as a value handed to a continuation.
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
