package unnamed;

import org.json.JSONObject;

/** The profile card's JSON read: a field's text, or the fallback when it is missing or blank. */
public final class SettingsModule {
    public static String optString(JSONObject json, String key, String fallback) {
        return JsonUtils.optString(json, key, fallback);
    }
}
