package unnamed;

/** The payment failed; message says why. */
public final class PayFailed extends PayResult {
    public final String message;

    public PayFailed(String message) {
        this.message = message;
    }
}
