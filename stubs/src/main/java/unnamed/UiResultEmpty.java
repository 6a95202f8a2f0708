package unnamed;

// Stands in for an empty result (its payload, if any, and the outcome it came from).
public class UiResultEmpty implements UiResult {
    public final Object payload;
    public final Object outcome;

    public UiResultEmpty(Object payload, Object outcome) {
        this.payload = payload;
        this.outcome = outcome;
    }
}
