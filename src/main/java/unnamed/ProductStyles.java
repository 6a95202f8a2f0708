package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** The product card's label and price colours and its "from" price. */
public final class ProductStyles {
    public static final long LABEL_COLOR = 0xFF6B7280L;
    public static final long PRICE_COLOR = 0xFFD93025L;

    /** "¥" and the lowest price among the purchasable SKUs (all SKUs when none is), or null without SKUs. */
    public static String priceTextOf(JSONObject product) {
        JSONArray skus = product.optJSONArray("skus");
        if (skus == null || skus.length() == 0) {
            return null;
        }
        double purchasable = Double.NaN;
        double any = Double.NaN;
        for (int i = 0; i < skus.length(); i++) {
            JSONObject sku = skus.optJSONObject(i);
            if (sku == null || !sku.has("price")) {
                continue;
            }
            double price = sku.optDouble("price");
            any = Double.isNaN(any) ? price : Math.min(any, price);
            if (sku.optBoolean("purchasable", true)) {
                purchasable = Double.isNaN(purchasable) ? price : Math.min(purchasable, price);
            }
        }
        double price = Double.isNaN(purchasable) ? any : purchasable;
        return Double.isNaN(price) ? null : "¥" + JsonFields.formatAmount(price);
    }
}
