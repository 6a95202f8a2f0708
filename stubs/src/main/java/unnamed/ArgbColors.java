package unnamed;

// Stands in for Compose's Color(long) factory.
public final class ArgbColors {
    public static long fromArgb(long argb) {
        return argb & 0xFFFFFFFFL;
    }
}
