package unnamed;

// Stands in for material3's Typography as the order screens read it (their body style).
public class TypographySet {
    public final TextStyleSpec bodyMedium = new TextStyleSpec("bodyMedium");
}
