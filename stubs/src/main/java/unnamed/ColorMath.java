package unnamed;

// Stands in for Compose's Color(long) factory under another holder.
public final class ColorMath {
    public static long fromArgb(long argb) {
        return ArgbColors.fromArgb(argb);
    }
}
