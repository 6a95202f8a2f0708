// Stands in for Compose runtime's snapshot-observer error helper.
package unnamed;

public final class ObserverErrors {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
