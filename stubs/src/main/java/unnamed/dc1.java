package unnamed;

// Stands in for Compose's Color(long) factory (obfuscated name).
public final class dc1 {
    public static long c(long argb) {
        return ArgbColors.fromArgb(argb);
    }
}
