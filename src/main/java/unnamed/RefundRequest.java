package unnamed;

/** The refund request screen of one order. */
public class RefundRequest extends Screen {
    public final String orderId;

    public RefundRequest(String orderId) {
        this.orderId = orderId;
    }
}
