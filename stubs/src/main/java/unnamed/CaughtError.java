package unnamed;

// Stands in for kotlin's Result.Failure (runCatching's failed value).
public final class CaughtError {
    public final Throwable exception;

    public CaughtError(Throwable exception) {
        this.exception = exception;
    }
}
