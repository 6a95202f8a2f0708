package unnamed;

// Stands in for material3's ColorScheme: colours by role (ColorSchemes) and the colour sets made from them.
public class ColorPalette {
    public static final long muted = ColorTokens.mutedText;
    public final long[] colors = {
            Colors.argb(0xFF6750A4L), Colors.argb(0xFFFFFFFFL), Colors.argb(0xFF1D1B20L), Colors.argb(0xFFFEF7FFL)};
    public ColorSet cachedColors;
    public ColorSet cachedTextColors;
}
