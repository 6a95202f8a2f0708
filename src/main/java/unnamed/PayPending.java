package unnamed;

/** The wallet finished but the server has not seen the money yet. */
public final class PayPending extends PayResult {
    public static final PayPending INSTANCE = new PayPending();
}
