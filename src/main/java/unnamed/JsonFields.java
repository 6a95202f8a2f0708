/*
 * Makes the JsonUtils reads reachable under more names and holds shared layout constants and two
 * composition helpers. Every read method here forwards its arguments unchanged to a JsonUtils
 * method, so null and missing-key handling is that of JsonUtils. Most static fields are aliases of
 * the same RowArrangement instances, START, TOP or CENTER, so an identity comparison holds within
 * each group.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/** The JSON reads of {@link JsonUtils} under the name other screens use, with their own few names. */
public class JsonFields extends JsonUtils {
    /** The text-cursor pointer icon (android.view.PointerIcon.TYPE_TEXT) of the stylus hover modifier, filed here. */
    public static final xd STYLUS_ICON = new xd(1008);

    // Arrangement.Start and Arrangement.Top (and Center), filed here under the names the layouts read.
    public static final RowArrangement ROW_ARRANGEMENT = RowArrangement.START;
    /**
     * All the names from here through ICON_SOURCE, a included, point to the one START instance
     * held in ROW_ARRANGEMENT.
     */
    public static final RowArrangement ARRANGE_START = ROW_ARRANGEMENT;
    public static final RowArrangement rowArrangement = ROW_ARRANGEMENT;
    public static final RowArrangement START = ROW_ARRANGEMENT;
    public static final RowArrangement startArrangement = ROW_ARRANGEMENT;
    public static final RowArrangement arrangementStart = ROW_ARRANGEMENT;
    public static final RowArrangement a = ROW_ARRANGEMENT;
    public static final RowArrangement ICON_RES = ROW_ARRANGEMENT;
    public static final RowArrangement imageData = ROW_ARRANGEMENT;
    public static final RowArrangement ICON_SOURCE = ROW_ARRANGEMENT;
    /**
     * The names from here through ANIMATION_RES, c included, share the TOP instance.
     */
    public static final RowArrangement COLUMN_ARRANGEMENT = RowArrangement.TOP;
    public static final RowArrangement DEFAULT_ARRANGEMENT = COLUMN_ARRANGEMENT;
    public static final RowArrangement ARRANGE_TOP = COLUMN_ARRANGEMENT;
    public static final RowArrangement topArrangement = COLUMN_ARRANGEMENT;
    public static final RowArrangement columnArrangement = COLUMN_ARRANGEMENT;
    public static final RowArrangement c = COLUMN_ARRANGEMENT;
    public static final RowArrangement ANIMATION_RES = COLUMN_ARRANGEMENT;
    public static final RowArrangement arrangementCenter = RowArrangement.CENTER;
    /**
     * This field is typed as HorizontalArrangement but holds RowArrangement.START, which compiles
     * only because RowArrangement.START is assignable to that type.
     */
    public static final HorizontalArrangement start = RowArrangement.START;

    /** stringResource(id): the app's string of that id, from the current context. */
    public static String stringResource(int id, Composer composer) {
        // Reads the Android Context from the composition locals and looks the id up there; an
        // unknown id throws the platform's Resources.NotFoundException.
        return ((android.content.Context) composer.consume(AndroidLocals.context)).getString(id);
    }

    /** Arrangement.spacedBy(space). */
    public static SpacedArrangement spacedBy(float space) {
        // Each call builds a new SpacedArrangement; the space value is passed through unchanged.
        return new SpacedArrangement(space, true, null);
    }

    public static String text(JSONObject json, String key, String fallback) {
        return optString(json, key, fallback);
    }

    /**
     * Forwards to formatPrice, so the result has two decimals and NaN or infinity shows as 0.00;
     * for example, 12.5 gives "12.50".
     */
    public static String formatAmount(double amount) {
        return formatPrice(amount);
    }

    public static List<JSONObject> optArray(JSONObject json, String key) {
        return objectList(json, key);
    }

    public static List<JSONObject> getCollection(JSONObject json, String key) {
        return objectList(json, key);
    }

    /**
     * Both boolean reads give false for a null object or a missing key.
     */
    public static boolean optBoolean(JSONObject json, String key) {
        return optBool(json, key);
    }

    public static boolean optFlag(JSONObject json, String key) {
        return optBool(json, key);
    }
}
