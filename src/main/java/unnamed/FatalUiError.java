/*
 * Unchecked Error type carrying a message and, optionally, the Throwable that caused it.
 */
package unnamed;

public final class FatalUiError extends Error {
    public FatalUiError(String str) {
        super(str);
    }

    public FatalUiError(String str, Throwable th) {
        super(str, th);
    }
}
