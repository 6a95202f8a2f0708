package unnamed;

// Stands in for a result still loading (payload and the outcome it came from).
public class UiResultLoading implements UiResult {
    public final Object payload;
    public final Object outcome;

    public UiResultLoading(Object payload, Object outcome) {
        this.payload = payload;
        this.outcome = outcome;
    }
}
