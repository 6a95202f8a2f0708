// Stands in for Compose's composeRuntimeError.
package unnamed;

public final class ComposerChecks {
    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
