package unnamed;

import org.json.JSONObject;

/** An order card's buy-again: CartAddAction mode 0 (the order's items back into the cart). */
public final class OrderViewModelAction implements Action {
    final CartAddAction reorder;

    public OrderViewModelAction(AccountViewModel viewModel, JSONObject order, OrderNavigator navigator, int kind) {
        this.reorder = new CartAddAction(viewModel, order, navigator, kind);
    }

    @Override
    public Object invoke() {
        return reorder.run();
    }
}
