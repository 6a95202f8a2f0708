package unnamed;

import org.json.JSONObject;

/** A shop item as a card (ShopSectionRenderer section 7 reruns it): its name and its price. */
public final class JsonCardContent {
    private JsonCardContent() {
    }

    public static void show(JSONObject json, vw0 composer, Object changed) {
        Composer c = (Composer) composer;
        c.emit(null);
        OrderUi.text(c, JsonUtils.getString(json, "name", ""));
        JSONObject price = json.optJSONObject("price");
        if (price != null) {
            OrderUi.text(c, "¥" + JsonUtils.formatPrice(price.optDouble("amount")));
        }
        c.endNode();
    }
}
