package unnamed;

// Stands in for kotlin's StringsKt (isBlank, trim, take).
public final class Texts {
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }

    public static String take(int n, String text) {
        return text.length() <= n ? text : text.substring(0, n);
    }
}
