package unnamed;

import java.util.List;

/** {@link ShippingFilter} under the name the checkout loader builds it by. */
public class CheckoutOptions extends ShippingFilter {
    public CheckoutOptions(List addresses, List deliveryMethods, List paymentMethods, int defaults) {
        super(addresses, deliveryMethods, paymentMethods, defaults);
    }
}
