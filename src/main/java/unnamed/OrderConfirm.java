package unnamed;

/** The order confirm screen. */
public class OrderConfirm extends Screen {
}
