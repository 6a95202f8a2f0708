package unnamed;

/** Stands in for kotlin's StringsKt under another obfuscated holder. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String text) {
        return StringOps.isBlank(text);
    }
}
