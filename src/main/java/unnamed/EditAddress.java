package unnamed;

/** The edit address screen of one order. */
public class EditAddress extends Screen {
    public final String orderId;

    public EditAddress(String orderId) {
        this.orderId = orderId;
    }
}
