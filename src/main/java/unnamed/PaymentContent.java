package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * The checkout's payment methods: one choice per method, the chosen one selected. Choosing one
 * stores its method and prices the order again with it, keeping the coupon.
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
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object o : (List) viewModel.paymentMethods.getValue()) {
            JSONObject method = (JSONObject) o;
            String key = method.optString("method");
            Action choose = new Action() {
                @Override
                public Object invoke() {
                    paymentMethod.setValue(key);
                    viewModel.fetchQuote((String) addressId.getValue(), (String) deliveryMethod.getValue(), key, config, null, true);
                    return Unit.INSTANCE;
                }
            };
            TextField.render(method.optString("name", key), method.optBoolean("available", true), false, key.equals(paymentMethod.getValue()), choose, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
