// Stands in for Compose runtime's error helpers.
package unnamed;

public final class RuntimeErrors {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
