package unnamed;

// The app's colour constants (obfuscated holder): c is the muted text colour.
public final class lp {
    public static final long a = 0xFF111827L;
    public static final long c = 0xFF6B7280L;
    public static final long d = 0xFFE5E7EBL;
    public static final long f = 0xFFF3F4F6L;
}
