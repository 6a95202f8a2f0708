package unnamed;

// Stands in for kotlin's Result.Failure (a failed runCatching).
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
