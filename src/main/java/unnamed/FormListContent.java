/*
 * Draws one of four account forms as a single lazy-list item, with the form picked by kind. Each
 * public constructor fixes kind and packs its own arguments into the four untyped slots a to d.
 * draw casts those slots back according to kind, so the objects in them must match that kind.
 * Selections and typed text live in the ValueHolders the caller passes, not in this object. Every
 * submit button is disabled while the view model reports loading.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * The list of four account forms, by kind: 0 an order's shipping address (pick one of the saved
 * addresses), 1 the order review (pick a product, write the text), 2 product registration (SN
 * typed or scanned) and 3 the account settings (push switch, links, sign out).
 */
public final class FormListContent implements Feature {
    /**
     * draw's switch treats any value other than 0, 1 or 2 as the settings form.
     */
    final int kind;
    final ViewModel viewModel;
    /**
     * These slots change meaning with kind; for kind 0, a is the order JSON, b the address holder,
     * c the order id and d the back action.
     */
    final Object a;
    final Object b;
    final Object c;
    final Object d;

    /**
     * The kind argument is not stored; this constructor always builds kind 0.
     */
    public FormListContent(ViewModel viewModel, JSONObject order, ValueHolder addressInput, String orderId, Action onBack, int kind) {
        this(0, viewModel, order, addressInput, orderId, onBack);
    }

    /**
     * Kind 1 puts the product list in a, the selected-slug holder in b, the review-text holder in
     * c and onBack in d.
     */
    public FormListContent(List products, ValueHolder selectedSlug, ValueHolder reviewText, ViewModel viewModel, Action onBack) {
        this(1, viewModel, products, selectedSlug, reviewText, onBack);
    }

    /**
     * Kind 2 puts the SN holder in a, the error holder in b, the scan-prompt holder in c and
     * onBack in d.
     */
    public FormListContent(ValueHolder snInput, ValueHolder error, ValueHolder scanPrompt, ViewModel viewModel, Action onBack) {
        this(2, viewModel, snInput, error, scanPrompt, onBack);
    }

    public FormListContent(ViewModel viewModel, Feature onNavigate, FocusManager focusManager, ValueHolder accountDialog, ValueHolder exitDialog) {
        this(3, viewModel, onNavigate, focusManager, accountDialog, exitDialog);
    }

    /**
     * This constructor does no checks, so a wrong object in a slot only fails with a
     * ClassCastException once draw runs.
     */
    private FormListContent(int kind, ViewModel viewModel, Object a, Object b, Object c, Object d) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).item("form", (Function2) this::draw);
        return Unit.INSTANCE;
    }

    private Object draw(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // This value is read once per draw and disables every submit button while a request is
        // running.
        boolean busy = viewModel.isLoading();
        switch (kind) {
            case 0: {
                JSONObject order = (JSONObject) a;
                ValueHolder addressInput = (ValueHolder) b;
                OrderUi.text(composer, "订单 " + JsonUtils.getString(order, "orderNo", ""));
                // Each saved address becomes one choice labelled with recipient, phone, region and
                // address joined by spaces, missing parts giving empty strings. A choice is marked
                // when its id equals the holder's value, and a tap stores that id in the holder.
                for (Object item : viewModel.addresses()) {
                    JSONObject address = (JSONObject) item;
                    String id = JsonUtils.getString(address, "id", "");
                    OrderUi.choice(composer, JsonUtils.getString(address, "recipientName", "") + " " + JsonUtils.getString(address, "phone", "") + " "
                            + JsonUtils.getString(address, "region", "") + " " + JsonUtils.getString(address, "address", ""),
                            id.equals(addressInput.getValue()), new StateSetAction(addressInput, id));
                }
                // The id is captured at draw time and used by the click below. The cast and
                // isEmpty need the holder to hold a non-null String, and an empty id keeps the
                // button disabled.
                String addressId = (String) addressInput.getValue();
                OrderUi.button(composer, "\u4fdd\u5b58\u5730\u5740", !busy && !addressId.isEmpty(), new Action() {
                    @Override
                    public Object invoke() {
                        // Slot c is the order id, and d is the action handed on to the view model
                        // together with the new address id.
                        viewModel.changeShippingAddress((String) c, addressId, (Action) d);
                        return Unit.INSTANCE;
                    }
                });
                break;
            }
            case 1: {
                ValueHolder selected = (ValueHolder) b;
                // Each product's slug defaults to an empty string, and its label falls back to the
                // slug, so a product without a name still shows text.
                for (Object item : (List) a) {
                    String slug = JsonUtils.getString((JSONObject) item, "productSlug", "");
                    OrderUi.choice(composer, JsonUtils.getString((JSONObject) item, "productName", slug), slug.equals(selected.getValue()),
                            new StateSetAction(selected, slug));
                }
                ValueHolder text = (ValueHolder) c;
                OrderUi.field(composer, "分享你的使用体验", text);
                // The button is enabled only when not busy, the text is not blank and the selected
                // slug is not empty. LoginAction mode 0 gets both holders and a callback that runs
                // d.
                OrderUi.button(composer, "发布评价", !busy && !StringUtils.isBlank((String) text.getValue()) && !"".equals(selected.getValue()),
                        new LoginAction(viewModel, (lq1) selected, (lq1) text, () -> ((Action) d).invoke(), 0));
                break;
            }
            case 2: {
                ValueHolder sn = (ValueHolder) a;
                ValueHolder error = (ValueHolder) b;
                // The SN field is emitted by hand: its value is the holder's value passed through
                // String.valueOf, and edits go to ProductSnInputHandler together with the error
                // holder.
                LayoutNode field = composer.emit(null);
                field.text = "\u4ea7\u54c1 SN";
                field.value = String.valueOf(sn.getValue());
                field.onValueChange = new ProductSnInputHandler((ReviewItem) sn, (ReviewItem) error, 1);
                composer.endNode();
                // This button is always enabled and only sets holder c to true.
                OrderUi.button(composer, "扫码录入", true, new StateSetAction((ValueHolder) c, Boolean.TRUE));
                Object message = error.getValue();
                // The error text appears only when the error holder's value is neither null nor
                // empty.
                if (message != null && !"".equals(message)) {
                    OrderUi.text(composer, String.valueOf(message));
                }
                // This uses the same LoginAction as the review form but with mode 1, passing the
                // SN and error holders.
                OrderUi.button(composer, "\u6ce8\u518c\u4ea7\u54c1", !busy && !StringUtils.isBlank((String) sn.getValue()),
                        new LoginAction(viewModel, (lq1) sn, (lq1) error, () -> ((Action) d).invoke(), 1));
                break;
            }
            default: {
                // The value is captured once per draw, and the toggle writes its negation, so a
                // null or false value turns push on.
                Boolean push = viewModel.pushEnabled();
                LayoutNode toggle = composer.emit(null);
                toggle.text = "消息推送";
                toggle.selected = push;
                toggle.onClick = new Action() {
                    @Override
                    public Object invoke() {
                        viewModel.pushState.setValue(!Boolean.TRUE.equals(push));
                        return Unit.INSTANCE;
                    }
                };
                composer.endNode();
                // The footer gets a UrlOpener built on the composition's Android context, plus
                // holders c and d, which the settings constructor fills with the account and exit
                // dialog holders.
                ComposableBlock footer = new ComposableBlock(viewModel, new UrlOpener((android.content.Context) composer.consume(AndroidLocals.context)),
                        (ValueHolder) c, (ValueHolder) d, 4);
                footer.invoke(new ComposeScope() {
                }, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
