/*
 * Draws the checkout's payment-method rows from the view model's paymentMethods state. Each row
 * comes from AddressListItemLambda, called once per index. Picking a row runs the pay callback,
 * which starts a CouponTask with that method plus the current address, delivery and payment
 * states.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * The checkout's payment methods: one row each (AddressListItemLambda 0), the chosen one marked.
 * Choosing one prices the order again with it and the chosen coupon (CouponTask 3).
 */
public final class PaymentContent implements Function2 {
    public final ViewModel viewModel;
    public final Config config;
    public final ValueHolder addressId;
    public final ValueHolder deliveryMethod;
    public final ValueHolder paymentMethod;

    public PaymentContent(ViewModel viewModel, Config config, ValueHolder addressId, ValueHolder deliveryMethod, ValueHolder paymentMethod, int i) {
        this.viewModel = viewModel;
        this.config = config;
        this.addressId = addressId;
        this.deliveryMethod = deliveryMethod;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The list is read on every composition, so a changed state redraws the rows; an empty
        // list draws none.
        List methods = (List) viewModel.paymentMethods.getValue();
        kk pay = new kk() {
            @Override
            public Object invoke(Object method) {
                // A new task is created on each pick and executed at once.
                return new CouponTask((JSONObject) method, viewModel, config, paymentMethod, addressId, deliveryMethod).execute();
            }
        };
        // One row builder serves all indexes; it gets the pick callback and the states that mark
        // the chosen method.
        Style rows = new AddressListItemLambda(methods, pay, config, paymentMethod, addressId, deliveryMethod, paymentMethod, 0);
        for (int i = 0; i < methods.size(); i++) {
            // Each row is composed with SlotScope.INSTANCE and changed bits 0.
            rows.invoke(SlotScope.INSTANCE, i, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
