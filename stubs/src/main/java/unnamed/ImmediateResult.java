package unnamed;

// Stands in for androidx's ActivityResultContract.SynchronousResult.
public final class ImmediateResult {
    public final Object value;

    public ImmediateResult(Object value) {
        this.value = value;
    }
}
