package unnamed;

// Stands in for a failed result (the outcome it came from).
public class UiResultError implements UiResult {
    public final Object outcome;

    public UiResultError(Object outcome) {
        this.outcome = outcome;
    }
}
