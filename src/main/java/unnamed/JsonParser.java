/*
 * Turns objects into JSON text and JSON object text into nested maps. toJson walks the value
 * recursively through write, which picks a form by type in a fixed order and otherwise falls back
 * to reflection over the instance fields of the class and its superclasses. parse goes the other
 * way through org.json: toMap and plain call each other to turn JSONObject into JsonObject,
 * JSONArray into List, and JSONObject.NULL into Java null.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** JSON for the settings models and files: objects to JSON text, JSON text to maps. */
public class JsonParser {

    /**
     * Maps, collections, arrays, strings, numbers, booleans and enums as such; any other object as
     * its instance fields (null ones left out), as the models' toString shows them.
     */
    public static String toJson(Object value) {
        StringBuilder out = new StringBuilder();
        write(out, value);
        return out.toString();
    }

    private static void write(StringBuilder out, Object value) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof CharSequence || value instanceof Character) {
            // Strings and chars are quoted and escaped by JSONObject.quote; for example, a"b
            // becomes "a\"b".
            out.append(JSONObject.quote(value.toString()));
        } else if (value instanceof Number || value instanceof Boolean) {
            // Numbers and booleans are written with their toString, so 1.5 and true appear as 1.5
            // and true.
            out.append(value);
        } else if (value instanceof Enum) {
            // Enums are written by name rather than by ordinal.
            out.append(JSONObject.quote(((Enum<?>) value).name()));
        } else if (value instanceof Map) {
            out.append('{');
            String separator = "";
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys pass through String.valueOf before quoting, so the Integer key 3 becomes
                // "3". Entries follow the map's own iteration order.
                out.append(separator).append(JSONObject.quote(String.valueOf(entry.getKey()))).append(':');
                write(out, entry.getValue());
                separator = ",";
            }
            out.append('}');
        } else if (value instanceof Collection || value.getClass().isArray()) {
            // Collections are copied to an array once, while Java arrays, primitive ones included,
            // are read through reflection; for example, int[]{1,2} writes [1,2].
            Object[] items = value instanceof Collection ? ((Collection<?>) value).toArray() : null;
            int length = items != null ? items.length : Array.getLength(value);
            out.append('[');
            for (int i = 0; i < length; i++) {
                // A comma goes before every element except the first.
                out.append(i > 0 ? "," : "");
                write(out, items != null ? items[i] : Array.get(value, i));
            }
            out.append(']');
        } else {
            out.append('{');
            String separator = "";
            // Walks from the runtime class up to, but not including, Object, so inherited fields
            // are written after the class's own fields.
            for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Static, transient and synthetic fields are left out of the output.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    Object fieldValue;
                    // A field that cannot be made accessible or read is skipped, so one bad field
                    // does not stop the rest of the object from being written.
                    try {
                        field.setAccessible(true);
                        fieldValue = field.get(value);
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        continue;
                    }
                    // Null fields are left out completely, unlike nulls inside maps and
                    // collections, which are written as null.
                    if (fieldValue != null) {
                        out.append(separator).append(JSONObject.quote(field.getName())).append(':');
                        write(out, fieldValue);
                        separator = ",";
                    }
                }
            }
            out.append('}');
        }
    }

    /** Parses a JSON object; text that is not one throws IllegalArgumentException. */
    public static JsonObject parse(String text) {
        try {
            return toMap(new JSONObject(text));
        } catch (JSONException | NullPointerException e) {
            throw new IllegalArgumentException("not a JSON object", e);
        }
    }

    private static JsonObject toMap(JSONObject json) throws JSONException {
        JsonObject map = new JsonObject();
        // Keys are read in the JSONObject's iteration order, but the HashMap result does not keep
        // that order.
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, plain(json.get(key)));
        }
        return map;
    }

    private static Object plain(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        // Strings, numbers and booleans are returned as org.json parsed them, and JSONObject.NULL
        // becomes Java null, so a key present with null maps to null.
        return value == JSONObject.NULL ? null : value;
    }
}
