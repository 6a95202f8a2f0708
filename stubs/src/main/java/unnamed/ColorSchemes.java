package unnamed;

// Stands in for material3's LocalColorScheme and the lookup of a colour role in it.
public final class ColorSchemes {
    public static final int PRIMARY = 0;
    public static final int ON_PRIMARY = 1;
    public static final int ON_SURFACE = 2;
    public static final int SURFACE = 3;
    public static final ColorPalette DEFAULT = new AppColorScheme();
    public static final MapKey LOCAL_PALETTE = new LocalKey(0, DEFAULT);
    public static final MapKey LOCAL = LOCAL_PALETTE;

    public static long resolve(ColorPalette palette, int role) {
        return palette.colors[role];
    }

    public static long fromToken(ColorPalette palette, int role) {
        return resolve(palette, role);
    }
}
