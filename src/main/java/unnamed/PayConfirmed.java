package unnamed;

/** The server confirmed the payment. */
public final class PayConfirmed extends PayResult {
    public static final PayConfirmed INSTANCE = new PayConfirmed();
}
