package unnamed;

// Stands in for app colour constants (obfuscated).
public final class pk2 {
    public static final long a = 0xFF111827L;
    public static final long d = 0xFFFFFFFFL;
}
