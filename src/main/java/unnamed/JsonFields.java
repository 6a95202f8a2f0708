package unnamed;

import java.util.List;

import org.json.JSONObject;

/** The JSON reads of {@link JsonUtils} under the name other screens use, with their own few names. */
public class JsonFields extends JsonUtils {
    /** The text-cursor pointer icon (android.view.PointerIcon.TYPE_TEXT) of the stylus hover modifier, filed here. */
    public static final xd STYLUS_ICON = new xd(1008);

    public static String text(JSONObject json, String key, String fallback) {
        return optString(json, key, fallback);
    }

    public static String formatAmount(double amount) {
        return formatPrice(amount);
    }

    public static List<JSONObject> optArray(JSONObject json, String key) {
        return objectList(json, key);
    }

    public static List<JSONObject> getCollection(JSONObject json, String key) {
        return objectList(json, key);
    }

    public static boolean optBoolean(JSONObject json, String key) {
        return optBool(json, key);
    }

    public static boolean optFlag(JSONObject json, String key) {
        return optBool(json, key);
    }
}
