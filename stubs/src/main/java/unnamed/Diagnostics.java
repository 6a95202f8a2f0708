// Stands in for Compose's composeImmediateRuntimeError.
package unnamed;

public final class Diagnostics {
    public static void reportError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
