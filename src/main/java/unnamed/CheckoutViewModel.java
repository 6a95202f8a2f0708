package unnamed;

import android.app.Application;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/** The view model under the name the checkout uses: the order being placed and how it is paid. ViewModel holds the body. */
public abstract class CheckoutViewModel extends CommunityViewModel {
    protected CheckoutViewModel(Application app) {
        super(app);
    }

    /** The order just created (ViewModel's orderDraft). */
    public final StateAlias busyState = new StateAlias(() -> body().orderDraft);
    /** The coupon the order takes (the chosen coupon). */
    public final StateCell shareSeq = selectedCouponId;
    /** The buy-now item, cleared once its order is placed. */
    public final StateAlias orderStatus = new StateAlias(() -> body().pickedItemsState);
    /** The checkout's note field. */
    public final StateCell noteState = new StateCell<>("");

    public abstract List selectItems(Config config);

    /** The lines the config names: the cart's or the buy-now item. */
    public List plan(Config config) {
        return selectItems(config);
    }

    public JSONObject buildOrderJson(String addressId, String deliveryMethod, String paymentMethod, List items, String couponId) throws org.json.JSONException {
        return buildOrderRequest(addressId, deliveryMethod, paymentMethod, items, couponId);
    }

    /** Empties the cart (its order has been placed). */
    public void clearCart() {
        body().cart.clear();
    }

    /** A created or changed order goes to the front of the order list and becomes the order shown. */
    public void updateOrder(JSONObject order) {
        String id = order.optString("id");
        java.util.ArrayList<Object> orders = new java.util.ArrayList<>();
        orders.add(order);
        for (Object other : currentOrders()) {
            if (!id.equals(((JSONObject) other).optString("id"))) {
                orders.add(other);
            }
        }
        setOrders(orders);
        setOrderDetail(order);
    }

}
