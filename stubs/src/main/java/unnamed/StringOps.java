package unnamed;

/** Stands in for kotlin's StringsKt under an obfuscated holder. */
public final class StringOps {
    private StringOps() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The first n characters (kotlin's take). */
    public static String take(int n, Object text) {
        String s = String.valueOf(text);
        return s.length() <= n ? s : s.substring(0, n);
    }

    public static String truncate(int n, Object text) {
        return take(n, text);
    }
}
