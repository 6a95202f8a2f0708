package unnamed;

/** Stands in for kotlin's StringsKt under another obfuscated holder. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String text) {
        return StringOps.isBlank(text);
    }

    public static boolean isEmpty(String text) {
        return text.isEmpty();
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }
}
