package unnamed;

// Stands in for Compose's FontWeight constants under the holder some screens use.
public final class FontFamily {
    public static final FontWeight BOLD = FontWeight.Bold;
    public static final FontWeight BLACK = FontWeight.Black;
}
