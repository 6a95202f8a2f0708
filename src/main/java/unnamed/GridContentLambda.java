/*
 * Adds one lazy-list item per product, keyed by the product's slug. Each item is a clickable node
 * holding the product image and name, and a tap passes the product's JSONObject to onSelect and
 * returns its result.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** The featured products grid: one card per product (image, name); a tap hands the product to onSelect. */
public final class GridContentLambda implements Feature {
    private final List products;

    private final kotlin.jvm.functions.Function1 onSelect;

    /**
     * extras, viewModel and cardWidth are accepted but not kept; only the product list and the
     * callback are used.
     */
    public GridContentLambda(List products, Map extras, ShopViewModel viewModel, float cardWidth, kotlin.jvm.functions.Function1 onSelect) {
        this.products = products;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object o : products) {
            JSONObject product = (JSONObject) o;
            ((LazyListScope) scope).item(product.optString("slug"), (Function2) (composer, changed) -> {
                Composer c = (Composer) composer;
                c.emit(null).onClick = new Action() {
                    @Override
                    public Object invoke() {
                        // The product captured here is the loop's own object, so each card reports
                        // its own product rather than the last one.
                        return onSelect.invoke(product);
                    }
                };
                BoxLayout.image(JsonUtils.optString(product, "image", ""), JsonUtils.optString(product, "name", ""), null, c, 0);
                CommonWidgets.leaf(c, null, JsonUtils.optString(product, "name", ""));
                c.endNode();
                c.endNode();
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
