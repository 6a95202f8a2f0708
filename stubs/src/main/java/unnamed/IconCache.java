package unnamed;

// Stand-in for Compose TextUnit and Color helpers under a renamed holder.
public final class IconCache {
    // A TextUnit packs its unit (1 = sp) in the high and the float bits in the low 32 bits.

    public static long scaled(int value) {
        return sp(value);
    }

    public static long toSp(int value) {
        return sp(value);
    }

    public static long dp(int value) {
        return sp(value);
    }

    // Icon vectors built on first use and kept for later compositions.
    public static ImageVector searchIcon;
    public static ImageVector insertEmoticonIcon;

    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    // An sRGB Compose Color keeps its ARGB in the high 32 bits.
    public static long copyAlpha(float alpha, long color) {
        long argb = (color >>> 32) & 0x00ffffffL;
        return (argb | ((long) Math.round(alpha * 255f) << 24)) << 32;
    }
}
