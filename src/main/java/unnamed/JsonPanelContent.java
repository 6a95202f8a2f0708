package unnamed;

import org.json.JSONObject;

/** A shop item as a panel (ShopSectionRenderer section 13 reruns it): its name and its description. */
public final class JsonPanelContent {
    private JsonPanelContent() {
    }

    public static void show(JSONObject json, vw0 composer, Object changed) {
        Composer c = (Composer) composer;
        c.emit(null);
        OrderUi.text(c, JsonUtils.getString(json, "name", ""));
        OrderUi.text(c, JsonUtils.getString(json, "shortDescription", ""));
        c.endNode();
    }
}
