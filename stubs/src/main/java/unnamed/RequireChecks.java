package unnamed;

// Stands in for kotlin's require failure: throws IllegalArgumentException with the message.
public final class RequireChecks {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
