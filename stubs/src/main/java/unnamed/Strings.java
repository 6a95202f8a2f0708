package unnamed;

// Stands in for kotlin's StringsKt under another holder.
public final class Strings {
    public static boolean isBlank(String text) {
        return rr2.Z(text);
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }
}
