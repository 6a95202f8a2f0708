package unnamed;

// Stands in for kotlin's StringsKt (obfuscated): Z isBlank, l0 take, n0 trim.
public final class rr2 {
    private rr2() {
    }

    public static boolean Z(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String l0(int n, String text) {
        return text.length() <= n ? text : text.substring(0, n);
    }

    public static String n0(String text) {
        return text.trim();
    }
}
