package unnamed;

/** The review product screen of one order. */
public class ReviewProduct extends Screen {
    public final String orderId;

    public ReviewProduct(String orderId) {
        this.orderId = orderId;
    }
}
