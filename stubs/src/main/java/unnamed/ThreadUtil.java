package unnamed;

import android.os.Looper;

// Stands in for zxing-android-embedded's Util.validateMainThread.
public final class ThreadUtil {
    public static void checkThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
