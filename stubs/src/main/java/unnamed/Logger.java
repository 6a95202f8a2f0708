package unnamed;

import android.util.Log;

// Stand-in for a Compose helper that reports a bad argument and lets the caller go on.
public final class Logger {
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalArgument(String message) {
        Log.w("Logger", message);
    }

    public static void reportError(String message) {
        android.util.Log.e("Compose", message);
    }

    public static void warn(String message) {
        Log.w("Compose", message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
