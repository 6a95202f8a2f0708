package unnamed;

// Stands in for kotlin's require failure (obfuscated).
public final class s41 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
