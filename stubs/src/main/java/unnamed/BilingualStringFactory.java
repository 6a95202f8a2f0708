package unnamed;

import android.os.Environment;

// Stands in for an obfuscated helper holder; here only the external-storage check.
public class BilingualStringFactory {
    public static boolean canUseExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    // Re-entered after a resume, the call has no further step: its result is the value resumed with.
    public static Object runSuspend(Object first, Object second, SuspendingCollector continuation) {
        return continuation.result;
    }
}
