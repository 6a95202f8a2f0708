package unnamed;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

// Stands in for an obfuscated helper holder; here only the config reader: the system property, else .SystemConfig/<key> on external storage.
public class CoroutineResumer {
    public static String readConfig(String key) {
        String value = System.getProperty(key);
        if (value != null || !BilingualStringFactory.canUseExternalStorage()) {
            return value;
        }
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + key);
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
}
