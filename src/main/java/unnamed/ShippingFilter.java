package unnamed;

import java.util.Collections;
import java.util.List;

/** The checkout's choices: the customer's addresses and the store's delivery and payment methods. */
public class ShippingFilter {
    public final List addresses;
    public final List deliveryMethods;
    public final List paymentMethods;
    /** The same lists under the names the checkout's other callers read. */
    public final List methods;
    public final List items;
    public final List options;
    public final List paymentChannel;

    /** defaults: the data-class default mask; a defaulted list (bits 1, 2, 4) is empty. */
    public ShippingFilter(List addresses, List deliveryMethods, List paymentMethods, int defaults) {
        this.addresses = (defaults & 1) != 0 || addresses == null ? Collections.emptyList() : addresses;
        this.deliveryMethods = (defaults & 2) != 0 || deliveryMethods == null ? Collections.emptyList() : deliveryMethods;
        this.paymentMethods = (defaults & 4) != 0 || paymentMethods == null ? Collections.emptyList() : paymentMethods;
        this.methods = this.deliveryMethods;
        this.items = this.deliveryMethods;
        this.options = this.paymentMethods;
        this.paymentChannel = this.paymentMethods;
    }
}
