package unnamed;

// Stands in for Compose's Color(long) factory under another holder.
public final class ColorFactory {
    public static long fromArgb(long argb) {
        return Colors.argb(argb);
    }
}
