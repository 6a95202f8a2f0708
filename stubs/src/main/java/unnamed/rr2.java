package unnamed;

// Stands in for kotlin's StringsKt (obfuscated): Z isBlank, l0 take, n0 trimEnd.
public final class rr2 {
    public static boolean Z(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String l0(int n, String text) {
        return text.length() <= n ? text : text.substring(0, n);
    }

    /** trimEnd(chars): the text without any of chars at its end. */
    public static String n0(String text, char... chars) {
        int end = text.length();
        while (end > 0 && new String(chars).indexOf(text.charAt(end - 1)) >= 0) {
            end--;
        }
        return text.substring(0, end);
    }
}
