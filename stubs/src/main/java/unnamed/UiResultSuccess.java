package unnamed;

// Stands in for a loaded result (payload and the outcome it came from).
public class UiResultSuccess implements UiResult {
    public final Object payload;
    public final Object outcome;

    public UiResultSuccess(Object payload, Object outcome) {
        this.payload = payload;
        this.outcome = outcome;
    }
}
