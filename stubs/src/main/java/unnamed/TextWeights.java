package unnamed;

// Stands in for FontWeight constants under another holder.
public final class TextWeights {
    public static final FontWeight bold = FontWeight.Bold;
}
