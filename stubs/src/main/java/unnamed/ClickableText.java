package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

// Stands in for an obfuscated helper holder: the shared-preferences writer and Modifier.clickable.
public class ClickableText {
    /** Modifier.clickable(interactionSource, indication, enabled, role, onClick): the node takes the click. */
    public static Modifier createClickable(Modifier modifier, Object interactionSource, Object indication, boolean enabled, Object role, Action onClick) {
        return modifier.then((Modifier.Trait) node -> {
            node.onClick = onClick;
            node.enabled = enabled;
        });
    }

    public static void writePreferences(Context context, String prefsName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }

    public static final StackTraceElement[] CLEAN_STACK = new StackTraceElement[0];

    /** Modifier.clickable with its defaults (mask) taken: enabled, no label or role. */
    public static Modifier clickable(int mask, Action onClick, Modifier modifier, Object role, boolean unused) {
        return createClickable(modifier, null, null, true, null, onClick);
    }

    /** Icons built once by the screens that draw them. */
    public static ImageVector cachedIcon;
    public static ImageVector outlinedBookmarkBorder;
}
