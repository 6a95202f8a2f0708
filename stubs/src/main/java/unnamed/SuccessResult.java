package unnamed;

// Stand-in for kotlin Result: a boxed outcome, and exceptionOrNull on one.
public final class SuccessResult {
    /** The boxed outcome: a value, or a FailureResult. */
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception
                : result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
