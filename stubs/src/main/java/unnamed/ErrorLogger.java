package unnamed;

import android.util.Log;
import java.util.NoSuchElementException;

// Stand-in for Compose/kotlin error helpers: reports that do not stop the caller, and iterator failures.
public final class ErrorLogger {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void failNoSuchElement() {
        throw new NoSuchElementException();
    }

    // Logs where it was called from; the caller goes on.
    public static void report() {
        Log.w("ErrorLogger", "reported at " + new Throwable().getStackTrace()[1]);
    }

    public static void log() {
        report();
    }

    public static void logError() {
        report();
    }

    public static void report(String message) {
        Log.w("ErrorLogger", message);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
