package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Reads of the backend's JSON replies: a missing, null or wrong-typed field gives the fallback
 * (or an empty object or list), never an exception. Also the hover icon of the stylus modifier.
 */
public final class JsonFields {
    /** The text-cursor pointer icon (android.view.PointerIcon.TYPE_TEXT). */
    public static final xd STYLUS_ICON = new xd(1008);

    private JsonFields() {
    }

    /** The field as text, or fallback when the object or field is absent or null. */
    public static String optString(JSONObject json, String key, String fallback) {
        if (json == null || json.isNull(key)) {
            return fallback;
        }
        Object value = json.opt(key);
        return value == null ? fallback : String.valueOf(value);
    }

    public static String getString(JSONObject json, String key, String fallback) {
        return optString(json, key, fallback);
    }

    public static String text(JSONObject json, String key, String fallback) {
        return optString(json, key, fallback);
    }

    /** Like optString, but a blank value also gives the fallback. */
    public static String stringOrDefault(JSONObject json, String key, String fallback) {
        String value = optString(json, key, fallback);
        return value.trim().isEmpty() ? fallback : value;
    }

    /** The nested object, or an empty one. */
    public static JSONObject optObject(JSONObject json, String key) {
        JSONObject value = json == null ? null : json.optJSONObject(key);
        return value == null ? new JSONObject() : value;
    }

    /** The nested object, or null when absent. */
    public static JSONObject getObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    /** The array's elements (any type), or an empty list. */
    public static List<Object> optArray(JSONObject json, String key) {
        List<Object> out = new ArrayList<>();
        JSONArray array = json == null ? null : json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.opt(i));
        }
        return out;
    }

    public static Collection<Object> getCollection(JSONObject json, String key) {
        return optArray(json, key);
    }

    /** The array's object elements, skipping any other values. */
    public static List<JSONObject> optObjectList(JSONObject json, String key) {
        List<JSONObject> out = new ArrayList<>();
        for (Object item : optArray(json, key)) {
            if (item instanceof JSONObject) {
                out.add((JSONObject) item);
            }
        }
        return out;
    }

    public static boolean optBoolean(JSONObject json, String key) {
        return json != null && json.optBoolean(key, false);
    }

    /** A flag the backend may send as a boolean, a number or a string. */
    public static boolean optFlag(JSONObject json, String key) {
        Object value = json == null ? null : json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return value instanceof Boolean ? (Boolean) value : "true".equalsIgnoreCase(String.valueOf(value));
    }

    /** An amount with two decimals; a missing amount (NaN) shows as zero. */
    public static String formatAmount(double amount) {
        return String.format(Locale.US, "%.2f", Double.isNaN(amount) ? 0.0 : amount);
    }

    public static String formatPrice(double amount) {
        return formatAmount(amount);
    }
}
