package unnamed;

/** Stands in for an obfuscated holder; here the phone icon getter. */
public final class ColorKt {
    public static d31 phoneIcon() {
        return j21.PHONE;
    }

    /** Color(argb), packed as Compose packs an sRGB colour. */
    public static long color(long argb) {
        return Colors.argb(argb);
    }

    public static long c(long argb) {
        return color(argb);
    }

    /** Icons.Filled.ThumbUp, built on first use by the like button. */
    public static ImageVector filledThumbUp;
}
