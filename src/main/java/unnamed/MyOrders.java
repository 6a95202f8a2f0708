package unnamed;

/** The my orders screen. */
public class MyOrders extends Screen {
}
