/*
 * Adds one unkeyed lazy-list item per entry of the captured list. A JSON entry shows its product
 * name and quantity, and any other entry shows its string form. Only the list is kept from the
 * constructor's arguments.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/** A checkout's item list (cart or buy-now, per config): one row per item with its name and quantity. */
public final class ListContentLambda implements MutationBody {
    private final List items;

    public ListContentLambda(List items, AccountViewModel viewModel, Object config, ValueHolder state, int kind) {
        this.items = items;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object o : items) {
            ((LazyListScope) scope).item(null, (Function2) (composer, changed) -> {
                // The name falls back from productName to name to "", and the quantity defaults to
                // 1, so {"name":"Cap"} shows "Cap × 1".
                String text = o instanceof JSONObject
                        ? JsonUtils.optString((JSONObject) o, "productName", JsonUtils.optString((JSONObject) o, "name", "")) + " \u00d7 " + ((JSONObject) o).optInt("quantity", 1)
                        : String.valueOf(o);
                CommonWidgets.leaf((vw0) composer, null, text);
                ((Composer) composer).endNode();
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
