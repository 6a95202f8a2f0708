package unnamed;

import org.json.JSONObject;

/** Names a gift item in the checkout summary's gift line (its product name, else its name). */
public final class GiftItemFeature implements Feature {
    public GiftItemFeature(int kind) {
    }

    @Override
    public Object invoke(Object item) {
        JSONObject gift = (JSONObject) item;
        return JsonUtils.getString(gift, "productName", JsonUtils.getString(gift, "name", ""));
    }
}
