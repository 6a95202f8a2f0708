package unnamed;

// Stands in for an obfuscated helper holder; here only the blank-string checks.
public class ResponseCloser {
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    // Nothing is measured or drawn here, so a node has nothing to invalidate.
    public static void invalidateNode(Object node) {
    }

    public static void invalidateSemantics(Object node) {
    }
}
