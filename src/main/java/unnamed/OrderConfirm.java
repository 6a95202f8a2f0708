package unnamed;

/** The order confirm screen (checkout) of the cart or of the buy-now item, as config says. */
public class OrderConfirm extends Screen {
    public final Config config;
    /** The customer's address, delivery, payment and note, kept with the screen while another (the address form) is on top. */
    final StateCell<String> address = new StateCell<>(""), delivery = new StateCell<>(""), payment = new StateCell<>(""), note = new StateCell<>("");

    public OrderConfirm(Config config) {
        this.config = config;
    }
}
