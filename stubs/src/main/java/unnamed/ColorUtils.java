package unnamed;

// Stands in for Compose's Color(long) factory under another holder.
public final class ColorUtils {
    public static long color(long argb) {
        return ArgbColors.fromArgb(argb);
    }

    public static long fromArgb(long argb) {
        return ArgbColors.fromArgb(argb);
    }
}
