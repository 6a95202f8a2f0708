/*
 * Gives the screens lenient, null-tolerant reads of org.json objects: strings with a fallback,
 * nested objects, lists of objects or strings, booleans and a two-decimal price format. The many
 * methods with the same signature forward to optString, optObject or objectList, so changing one
 * of those three changes all its aliases. None of the reads throws for a null object or a missing
 * key; each returns the fallback, an empty object or an empty list instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/** Lenient reads of the server's JSON: a missing, null or blank field gives the default. */
public class JsonUtils {
    public static String optString(JSONObject json, String key, String fallback) {
        // A null object, a missing key and JSONObject.NULL all lead to the fallback.
        Object value = json == null ? null : json.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return fallback;
        }
        // Non-string values are read through toString, so the number 5 gives "5".
        String text = value.toString();
        // Blank text such as "  " also gives the fallback, but non-blank text is returned
        // untrimmed.
        return text.trim().isEmpty() ? fallback : text;
    }

    public static String getString(JSONObject json, String key, String fallback) {
        return optString(json, key, fallback);
    }

    public static String stringOrDefault(JSONObject json, String key, String fallback) {
        return optString(json, key, fallback);
    }

    public static String stringOr(JSONObject json, String key, String fallback) {
        return optString(json, key, fallback);
    }

    public static String readString(JSONObject json, String key, String fallback) {
        return optString(json, key, fallback);
    }

    /** The object under key, or an empty one. */
    public static JSONObject optObject(JSONObject json, String key) {
        JSONObject value = json == null ? null : json.optJSONObject(key);
        // The empty object is created fresh on each call, so writes to it never reach json.
        return value == null ? new JSONObject() : value;
    }

    public static JSONObject getObject(JSONObject json, String key) {
        return optObject(json, key);
    }

    public static JSONObject objectAt(JSONObject json, String key) {
        return optObject(json, key);
    }

    /** The objects in the array under key; other entries are skipped. */
    public static List<JSONObject> objectList(JSONObject json, String key) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = json == null ? null : json.optJSONArray(key);
        // A missing or non-array value gives an empty list because the null check sits in the loop
        // condition.
        for (int i = 0; array != null && i < array.length(); i++) {
            // optJSONObject returns null for strings, numbers and nested arrays, so those entries
            // are dropped; for example, [{..}, 3, {..}] gives two objects.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static List<JSONObject> getObjects(JSONObject json, String key) {
        return objectList(json, key);
    }

    public static List<JSONObject> getObjectList(JSONObject json, String key) {
        return objectList(json, key);
    }

    public static List<JSONObject> optObjects(JSONObject json, String key) {
        return objectList(json, key);
    }

    public static List<JSONObject> optObjectList(JSONObject json, String key) {
        return objectList(json, key);
    }

    public static List<JSONObject> readList(JSONObject json, String key) {
        return objectList(json, key);
    }

    public static boolean optBool(JSONObject json, String key) {
        // Returns false for a null object or a missing key, and org.json's optBoolean also accepts
        // the strings "true" and "false".
        return json != null && json.optBoolean(key, false);
    }

    public static List<String> toStringList(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            // Each entry is read as text with an empty default, and blank entries are dropped; for
            // example, ["a", " ", "b"] gives [a, b].
            String item = array.optString(i, "");
            if (!item.trim().isEmpty()) {
                list.add(item);
            }
        }
        return list;
    }

    /** Two decimals; a missing amount (NaN) shows as 0.00. */
    public static String formatPrice(double amount) {
        // Locale.ROOT keeps the dot as the decimal separator whatever the device locale, and
        // infinity is also shown as 0.00; for example, 3 gives "3.00".
        return String.format(Locale.ROOT, "%.2f", Double.isNaN(amount) || Double.isInfinite(amount) ? 0.0 : amount);
    }

    // Arrangements filed here by the screens that read them.
    public static final RowArrangement rowStart = RowArrangement.START;
    /**
     * spaceBetween is the only one of these constants that is neither START nor TOP; defaultText
     * and defaultOptions also hold TOP.
     */
    public static final RowArrangement columnTop = RowArrangement.TOP;
    public static final RowArrangement arrangeTop = RowArrangement.TOP;
    public static final RowArrangement spaceBetween = RowArrangement.SPACE_BETWEEN;
    public static final RowArrangement arrangementStart = RowArrangement.START;
    public static final RowArrangement arrangementTop = RowArrangement.TOP;
    public static final RowArrangement TOP = RowArrangement.TOP;
    public static final RowArrangement defaultText = RowArrangement.TOP;
    public static final RowArrangement defaultOptions = RowArrangement.TOP;
}
