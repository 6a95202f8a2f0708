package unnamed;

// Stand-in for kotlin Result's exceptionOrNull on a boxed result.
public final class SuccessResult {
    private SuccessResult() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception
                : result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
