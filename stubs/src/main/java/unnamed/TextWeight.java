package unnamed;

// Stands in for Compose's FontWeight under another name: the weight it names.
public final class TextWeight {
    public static final TextWeight SEMI_BOLD = new TextWeight(FontWeight.SemiBold);
    public static final TextWeight BOLD = new TextWeight(FontWeight.Bold);
    public static final TextWeight STRONG = BOLD;
    public static final TextWeight HEAVY = new TextWeight(new FontWeight(800));
    public static final TextWeight BLACK = new TextWeight(FontWeight.Black);
    public final FontWeight weight;

    private TextWeight(FontWeight weight) {
        this.weight = weight;
    }
}
