package unnamed;

// Stands in for kotlin's require(): fail throws IllegalArgumentException with the message.
public final class Requirements {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
