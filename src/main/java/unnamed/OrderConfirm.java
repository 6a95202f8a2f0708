package unnamed;

/** The order confirm screen (checkout) of the cart or of the buy-now item, as config says. */
public class OrderConfirm extends Screen {
    public final Config config;

    public OrderConfirm(Config config) {
        this.config = config;
    }
}
