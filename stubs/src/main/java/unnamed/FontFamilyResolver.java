package unnamed;

// Stands in for Compose's FontFamily.Resolver: the platform's default typeface in the weight and style asked for.
public class FontFamilyResolver {
    public TypefaceResult resolve(FontFamily family, FontWeight weight, int style, int synthesis) {
        return new TypefaceResult(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, style == 1 ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL));
    }
}
