package unnamed;

// Stands in for okhttp's closeQuietly.
public final class IoUtils {
    public static void closeQuietly(java.io.Closeable closeable) {
        // Swallows runtime exceptions too; okhttp rethrows them.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }
    }
}
