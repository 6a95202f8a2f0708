/*
 * Every static helper but warn throws at once (IllegalStateException, IllegalArgumentException or
 * a Kotlin exception); warn only logs a warning under the tag Compose.
 */
package unnamed;

import android.util.Log;

/** Stands in for kotlin's error helpers (check, require, error, when-branch failures); an instance is a spaced arrangement's alignment. */
public final class CoroutineErrors {
    public final int kind;

    public CoroutineErrors(int kind) {
        this.kind = kind;
    }

    public static void illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void throwIllegalState(Object message) {
        illegalState(message);
    }

    public static void fail(Object message) {
        illegalState(message);
    }

    public static void error(String message) {
        illegalState(message);
    }

    public static void illegal(String message) {
        illegalState(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(Object message) {
        illegalArgument(String.valueOf(message));
    }

    public static void unreachable() {
        illegalState("unreachable");
    }

    public static void throwUnexpectedState() {
        illegalState("unexpected state");
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        noWhenBranch();
    }

    public static void nothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void warn(String message) {
        Log.w("Compose", message);
    }
}
