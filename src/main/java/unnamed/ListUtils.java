package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/** The first JSON object of a list, or null for an empty one. */
public final class ListUtils {
    public static JSONObject firstOrNull(ArrayList items) {
        return items.isEmpty() ? null : (JSONObject) items.get(0);
    }
}
