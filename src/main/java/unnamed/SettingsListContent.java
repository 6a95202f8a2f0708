/*
 * Fills a lazy list scope with items. Kind 2 emits a "register" item and then one item per
 * registered product, keyed by its "sn" field. Any other kind emits a single "user" item holding
 * the sign-in row, the order buttons and the entry rows. Every navigation from these rows goes
 * through onNavigate.
 */
package unnamed;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Kind 2: the account centre's products tab (the product library card, whose button registers
 * one, then one card per registered product). Kind 3: the "me" page (the user, order shortcuts by status, the account centre's
 * entries and the cart; each is a NavigationAction slot).
 */
public final class SettingsListContent implements Feature {
    /**
     * Each label's index i becomes NavigationAction kind 2 + i, so these four labels take kinds 2
     * to 5 and reordering them changes where each one leads.
     */
    static final String[] ORDERS = {"\u5f85\u4ed8\u6b3e", "\u5df2\u4ed8\u6b3e", "\u5f85\u6536\u8d27", "\u5168\u90e8\u8ba2\u5355"};
    /**
     * Each entry's index i becomes NavigationAction kind 6 + i, so the six entries take kinds 6 to
     * 11; inserting an entry shifts the target of every later one.
     */
    static final String[] ENTRIES = {"\u6211\u7684\u4ea7\u54c1", "\u552e\u540e\u670d\u52a1", "\u6536\u8d27\u5730\u5740", "\u4e2a\u4eba\u8d44\u6599", "\u8d26\u53f7\u5b89\u5168", "\u8d2d\u7269\u8f66"};
    final ViewModel viewModel;
    final Feature onNavigate;
    final int kind;

    public SettingsListContent(ViewModel viewModel, Feature onNavigate, int kind) {
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    /**
     * Builds an ImageVector that carries only the given name and an empty path list.
     */
    static ImageVector icon(String name) {
        return new ImageVector(name, Collections.emptyList());
    }

    @Override
    public Object invoke(Object s) {
        LazyListScope scope = (LazyListScope) s;
        // Only kind 2 builds the products tab; every other kind falls through to the user section.
        if (kind == 2) {
            scope.item("register", (Function2) (c, changed) -> {
                new ServiceSectionLambda(onNavigate, 2).invoke(scope, c, 0);
                // The empty message sits inside the register item, so it appears under the library
                // card only while the registered list is empty.
                if (viewModel.registeredProducts().isEmpty()) {
                    OrderUi.text((Composer) c, "还没有注册的产品");
                }
                return Unit.INSTANCE;
            });
            for (Object product : viewModel.registeredProducts()) {
                // An item whose product has no "sn" gets "" as its key.
                scope.item(JsonUtils.getString((JSONObject) product, "sn", ""), (Function2) (c, changed) -> {
                    OrderPageKt.ProductRegistrationCard((JSONObject) product, viewModel.products(), (Composer) c, 0);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }
        scope.item("user", (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            if (viewModel.isLoggedIn()) {
                JSONObject user = viewModel.currentUser();
                // Shows the nickname, with the phone as its fallback and "" as the phone's
                // fallback.
                OrderUi.text(composer, JsonUtils.getString(user, "nickname", JsonUtils.getString(user, "phone", "")));
            } else {
                OrderUi.button(composer, "登录 / 注册", true, new Action() {
                    @Override
                    public Object invoke() {
                        return onNavigate.invoke(new Navigate(SignIn.instance));
                    }
                });
            }
            // For example, i = 3 takes the fourth label and passes kind 5.
            for (int i = 0; i < ORDERS.length; i++) {
                OrderPageKt.IconLabelButton(icon("Outlined.Receipt"), ORDERS[i], new NavigationAction(viewModel, onNavigate, 2 + i), composer, 0);
            }
            for (int i = 0; i < ENTRIES.length; i++) {
                OrderPageKt.IconMenuRow(icon("Outlined.Settings"), ENTRIES[i], new NavigationAction(viewModel, onNavigate, 6 + i), composer, 0);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
