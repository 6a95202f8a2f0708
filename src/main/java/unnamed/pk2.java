package unnamed;

// The app's colour constants (obfuscated holder).
public final class pk2 {
    public static final long a = 0xFF111827L;
    public static final long d = 0xFFFFFFFFL;
}
