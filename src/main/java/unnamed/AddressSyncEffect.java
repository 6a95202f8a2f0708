/*
 * Chooses which saved address id the shipping-address form starts on and writes it into
 * addressInput. It scans the view model's addresses once. An address whose id equals the order's
 * shippingAddress id wins outright; otherwise the last address marked isDefault wins, else the
 * first. An empty list stores "".
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/** Picks the address the shipping-address form starts on: the order's own, else the default one, else the first. */
public final class AddressSyncEffect extends EffectBlock {
    final JSONObject order;
    final ValueHolder addressInput;

    public AddressSyncEffect(JSONObject order, ViewModel viewModel, ValueHolder addressInput, Object continuation) {
        super(viewModel, continuation, 0);
        this.order = order;
        this.addressInput = addressInput;
    }

    @Override
    protected Object run(Object scope, Object continuation) {
        List addresses = ((ViewModel) target).addresses();
        JSONObject shipping = order.optJSONObject("shippingAddress");
        String pick = "";
        for (Object a : addresses) {
            JSONObject address = (JSONObject) a;
            String id = JsonUtils.getString(address, "id", "");
            // A match stops the scan, even after a default was already picked; without a
            // shippingAddress object this branch never fires.
            if (shipping != null && id.equals(JsonUtils.getString(shipping, "id", ""))) {
                pick = id;
                break;
            }
            // Example: [A, B(default), C(default)] with no match picks A, then B, then C, so the
            // last default wins.
            if (pick.isEmpty() || address.optBoolean("isDefault")) {
                pick = id;
            }
        }
        addressInput.setValue(pick);
        return Unit.INSTANCE;
    }
}
