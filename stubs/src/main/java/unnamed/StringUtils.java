package unnamed;

/** Stands in for kotlin's StringsKt under another obfuscated holder. */
public final class StringUtils {
    public static boolean isBlank(String text) {
        return StringOps.isBlank(text);
    }

    public static boolean isEmpty(String text) {
        return text.isEmpty();
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase().contains(other.toLowerCase()) : text.contains(other);
    }

    /** The first n characters (all of a shorter text). */
    public static String take(int n, String text) {
        return text.substring(0, Math.min(n, text.length()));
    }
}
