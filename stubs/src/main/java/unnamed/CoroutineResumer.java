package unnamed;

import android.app.ActivityThread;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

// Stands in for an obfuscated helper holder; here only the config store: the stored config (a file of the key's name among the app's files), else the older copies (system property, .SystemConfig/<key> on external storage).
public class CoroutineResumer {
    /** Compose's Float.VectorConverter. */
    public static final TwoWayConverter FLOAT_CONVERTER = new TwoWayConverter() {
    };

    private static File stored(String key) {
        return new File(ActivityThread.currentApplication().getFilesDir(), key);
    }

    public static void writeConfig(String key, String value) {
        try {
            Files.write(stored(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
        }
    }

    public static String readConfig(String key) {
        String value = read(stored(key));
        if (value == null) {
            value = System.getProperty(key);
        }
        if (value != null || !BilingualStringFactory.canUseExternalStorage()) {
            return value;
        }
        return read(new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + key));
    }

    private static String read(File file) {
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (Exception e) {
            return null;
        }
    }

    // Re-entered after a resume, the call has no further step: it hands the value on to its caller.
    public static void resume(CoroutineSuspend continuation) {
        continuation.completion.onEvent(continuation.result);
    }

    /** Records that a pointer change reached the input at index; nothing is tracked here. */
    public static void record(Pointers pointers, int index, Object change) {
    }

    /** A result's error content: a node marked as the error state. */
    public static void renderError(ViewHolderState state, Object modifier, Object painter, Object description, Object alignment, Object scale, float alpha, boolean clip, Composer composer, int changed) {
        composer.emit(null).props.put("error", Boolean.TRUE);
        composer.endNode();
    }

    public static final TwoWayConverter DEFAULT = FLOAT_CONVERTER;

    /** Removes the slots from start (inclusive) to end (exclusive) of a slot list. */
    public static void removeRange(Object slots, int start, int end) {
        ((java.util.List) slots).subList(start, end).clear();
    }
}
