/*
 * Serves as either a card body or a confirm button, fixed by which constructor ran. Both
 * constructors pack six values into v and set card. Both invoke shapes end in the same
 * two-argument draw, which picks drawCard or drawButton from that flag.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Built with a registered product's fields, the card body of ProductRegistrationCard: image, name,
 * code and SN, registration date and the latest after-sales request. Built with the deletion form's
 * states, the delete-account dialog's confirm button, which closes it and deletes the account.
 */
public final class DetailSlot implements TriFunction, Function2 {
    /**
     * In card mode v holds afterSales, image, name, product code, product and registered date. In
     * button mode it holds viewModel, onDeleted and the verify method, dialog, code and password
     * states. The indices used in the two draw methods depend on these orders.
     */
    final Object[] v;
    final boolean card;

    public DetailSlot(JSONObject afterSales, String image, String name, String productCode, JSONObject product, String registered, int kind) {
        this.v = new Object[]{afterSales, image, name, productCode, product, registered};
        this.card = true;
    }

    public DetailSlot(ViewModel viewModel, Action onDeleted, ValueHolder verifyMethod, ValueHolder dialog, ValueHolder code, ValueHolder password) {
        this.v = new Object[]{viewModel, onDeleted, verifyMethod, dialog, code, password};
        this.card = false;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // As a three-argument slot, the scope is dropped and the two-argument draw runs.
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return card ? drawCard((Composer) composer) : drawButton((Composer) composer);
    }

    private Object drawCard(Composer c) {
        JSONObject product = (JSONObject) v[4];
        // The image node is emitted and closed at once, before the text lines.
        c.emit(null).image = (String) v[1];
        c.endNode();
        OrderUi.text(c, (String) v[2]);
        // The SN falls back to an empty string when the product has none.
        OrderUi.text(c, v[3] + " · SN " + JsonUtils.getString(product, "sn", ""));
        OrderUi.text(c, "注册日期 " + v[5]);
        JSONObject afterSales = (JSONObject) v[0];
        // The after-sales line is drawn only for a non-null object with at least one key. Its
        // request number and status also fall back to empty.
        if (afterSales != null && afterSales.length() > 0) {
            OrderUi.text(c, "售后 " + JsonUtils.getString(afterSales, "requestNo", "") + " " + JsonUtils.getString(afterSales, "status", ""));
        }
        return Unit.INSTANCE;
    }

    private Object drawButton(Composer composer) {
        ViewModel viewModel = (ViewModel) v[0];
        // The button is disabled while the view model is loading. The tap action is wrapped by
        // closeThen with the dialog state in v[3]. deleteAccount gets the verify method, code and
        // password values read at tap time, with onDeleted passed along.
        OrderUi.button(composer, "\u786e\u8ba4\u6ce8\u9500", !viewModel.isLoading(), OrderUi.closeThen((ValueHolder) v[3], new Action() {
            @Override
            public Object invoke() {
                viewModel.deleteAccount((String) ((ValueHolder) v[2]).getValue(), (String) ((ValueHolder) v[4]).getValue(),
                        (String) ((ValueHolder) v[5]).getValue(), (Action) v[1]);
                return Unit.INSTANCE;
            }
        }));
        return Unit.INSTANCE;
    }
}
