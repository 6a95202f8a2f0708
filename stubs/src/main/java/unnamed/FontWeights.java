package unnamed;

// Stands in for Compose's FontWeight constants under another holder.
public final class FontWeights {
    public static final FontWeight Bold = FontWeight.Bold;
    public static final FontWeight BOLD = FontWeight.Bold;
    public static final FontWeight Black = FontWeight.Black;
    public static final FontWeight SEMI_BOLD = FontWeight.SemiBold;
    public static final FontWeight titleWeight = FontWeight.SemiBold;
}
