package unnamed;

import android.os.Environment;

// Stands in for an obfuscated helper holder; here only the external-storage check.
public class BilingualStringFactory {
    /** A Chinese text and its English form (kotlin's `zh to en`). */
    public static BilingualString create(String zh, String en) {
        return new BilingualString(zh, en);
    }

    public static boolean canUseExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    // Re-entered after a resume, the call has no further step: its result is the value resumed with.
    public static Object runSuspend(Object first, Object second, SuspendingCollector continuation) {
        return continuation.result;
    }

    /** The text field's root box modifier with its content alignment; nothing is placed here. */
    public static Modifier align(Modifier modifier, Alignment alignment) {
        return modifier;
    }
}
