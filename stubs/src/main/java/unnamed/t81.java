package unnamed;

// Stands in for kotlin's string concat helper (obfuscated).
public final class t81 {
    public static String s(String prefix, Object value) {
        return prefix + value;
    }
}
