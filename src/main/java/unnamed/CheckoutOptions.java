package unnamed;

import java.util.List;

/** The checkout screen's choices: the customer's addresses and the store's delivery and payment methods. */
public class CheckoutOptions {
    public final List addresses;
    public final List deliveryMethods;
    public final List paymentMethods;

    /** defaults: the data-class default mask (no further fields here). */
    public CheckoutOptions(List addresses, List deliveryMethods, List paymentMethods, int defaults) {
        this.addresses = addresses;
        this.deliveryMethods = deliveryMethods;
        this.paymentMethods = paymentMethods;
    }
}
