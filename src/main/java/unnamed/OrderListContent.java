/*
 * Turns each order JSON object in the list into one keyed lazy-list item. Each item holds a
 * clickable card whose body OrderCardRenderer draws. Every navigation request goes out through the
 * one onNavigate callback. This covers both a tap on the card itself and the buttons inside the
 * card, which reach it through an OrderNavigator adapter.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/** The order list's items: one card per order (OrderCardRenderer tag 1); tapping a card opens the order. */
public final class OrderListContent implements Feature {
    final List orders;
    final Feature onNavigate;
    final ViewModel viewModel;
    final ValueHolder pendingAction;

    public OrderListContent(List orders, Feature onNavigate, ViewModel viewModel, ValueHolder pendingAction, int kind) {
        this.orders = orders;
        this.onNavigate = onNavigate;
        this.viewModel = viewModel;
        this.pendingAction = pendingAction;
    }

    @Override
    public Object invoke(Object scope) {
        // Built once per invoke and shared by every card, so buttons inside a card pass their
        // destination straight to onNavigate.
        OrderNavigator navigator = new OrderNavigator() {
            @Override
            public Object invoke(Object destination) {
                return onNavigate.invoke(destination);
            }
        };
        for (Object item : orders) {
            JSONObject order = (JSONObject) item;
            // The order's id serves both as the lazy-list key and as the detail screen's argument;
            // it falls back to "" when the field is absent.
            String id = JsonUtils.getString(order, "id", "");
            ((LazyListScope) scope).item(id, (Function2) (c, changed) -> {
                Composer composer = (Composer) c;
                // The renderer's nodes are emitted between this emit and the endNode below, so
                // they sit inside the clickable card.
                LayoutNode card = composer.emit(null);
                card.onClick = new Action() {
                    @Override
                    public Object invoke() {
                        return onNavigate.invoke(new Navigate(new OrderDetail(id)));
                    }
                };
                // Tag 1 and changed bits 0 are passed on every composition.
                new OrderCardRenderer(order, viewModel, navigator, pendingAction, 1).invoke(composer, 0);
                composer.endNode();
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
