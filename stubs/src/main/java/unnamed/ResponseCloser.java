package unnamed;

// Stands in for an obfuscated helper holder; here only the blank-string checks.
public class ResponseCloser {
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }
}
