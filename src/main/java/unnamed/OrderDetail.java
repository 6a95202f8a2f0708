package unnamed;

/** The order detail screen of one order. */
public class OrderDetail extends Screen {
    public final String orderId;

    public OrderDetail(String orderId) {
        this.orderId = orderId;
    }
}
