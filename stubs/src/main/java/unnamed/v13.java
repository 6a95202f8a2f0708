package unnamed;

import org.json.JSONObject;

// Stands in for an obfuscated holder of arrangements (a Start, c Top, d SpaceBetween) and the app's own text and price reads (optText, formatPrice).
public final class v13 {
    public static final RowArrangement a = RowArrangement.START;
    public static final RowArrangement c = RowArrangement.TOP;
    public static final RowArrangement d = RowArrangement.SPACE_BETWEEN;

    public static String optText(JSONObject json, String key, String fallback) {
        return JsonUtils.optString(json, key, fallback);
    }

    public static String formatPrice(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }
}
