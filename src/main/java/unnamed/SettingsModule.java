package unnamed;

import org.json.JSONObject;

/** The profile card's JSON read: a field's text, or the fallback when it is missing or blank. */
public final class SettingsModule {
    /** Arrangement.SpaceBetween, as the profile's top bar is laid out. */
    public static final RowArrangement ROW_ARRANGEMENT = RowArrangement.SPACE_BETWEEN;

    public static String optString(JSONObject json, String key, String fallback) {
        return JsonUtils.optString(json, key, fallback);
    }
}
