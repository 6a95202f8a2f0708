package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

// Stands in for an obfuscated helper holder; here only the shared-preferences writer.
public class ClickableText {
    public static void writePreferences(Context context, String prefsName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }

    public static final StackTraceElement[] CLEAN_STACK = new StackTraceElement[0];
}
