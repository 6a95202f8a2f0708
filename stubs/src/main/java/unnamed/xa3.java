package unnamed;

import org.json.JSONObject;

// Stands in for an obfuscated holder: viewModelScope (I), graphicsLayer (J), Icons.Filled.ShoppingCart (H) and the app's own image and avatar composables (g, i, m).
public final class xa3 {
    private static d31 cart;

    public static CoroutineLauncher.Scope I(AccountViewModel viewModel) {
        return viewModel.viewModelScope;
    }

    /** graphicsLayer: nothing is drawn here, so the block is kept, not run. */
    public static xn1 J(xn1 modifier, pv0 block) {
        return SpecModifier.on(modifier, "graphicsLayer", block);
    }

    public static d31 H() {
        if (cart == null) {
            cart = new d31("Filled.ShoppingCart", new java.util.ArrayList<>());
        }
        return cart;
    }

    /** A remote image: a node showing the picture by its URL. */
    public static void g(String url, String description, Object modifier, Object executor, vw0 composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.image = url;
        node.props.put("contentDescription", description);
        c.endNode();
    }

    /** A product picture. */
    public static void i(String url, String name, Object modifier, vw0 composer, int changed) {
        g(url, name, modifier, null, composer, changed, 0);
    }

    /** A user's avatar: the picture when the user has one, else the first letter of the nickname. */
    public static void m(JSONObject user, Object modifier, long fontSize, long background, long color, vw0 composer, int changed, int defaults) {
        CommonWidgets.avatar(user, modifier, fontSize, background, color, composer, changed, defaults);
    }

    /** MutableVector.removeLast: the last node, null when the vector is missing or empty. */
    public static wn1 R(nq1 vector) {
        return vector == null || vector.items.isEmpty() ? null : (wn1) vector.items.remove(vector.items.size() - 1);
    }
}
