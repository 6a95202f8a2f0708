/*
 * Holds an order card's navigation action, chosen by kind. When tapped, it builds a screen for the
 * order's id and hands a Navigate to the card's navigator.
 */
package unnamed;

import org.json.JSONObject;

/** An order card's navigation: 2 opens the shipping-address change, 3 the refund request, 4 the review. */
public final class OrderNavAction implements Action {
    final OrderNavigator navigator;
    final JSONObject order;
    final int kind;

    public OrderNavAction(OrderNavigator navigator, JSONObject order, int kind) {
        this.navigator = navigator;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The id is read at tap time from the held order, defaulting to "".
        String id = JsonUtils.getString(order, "id", "");
        // Kind 2 gives EditAddress and 3 gives RefundRequest; any other kind, 4 included, gives
        // ReviewProduct.
        Screen screen = kind == 2 ? new EditAddress(id) : kind == 3 ? new RefundRequest(id) : new ReviewProduct(id);
        navigator.invoke(new Navigate(screen));
        return Unit.INSTANCE;
    }
}
