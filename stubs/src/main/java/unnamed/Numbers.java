package unnamed;

// Stands in for kotlin's toLongOrNull.
public final class Numbers {
    public static Long parseLongOrNull(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
