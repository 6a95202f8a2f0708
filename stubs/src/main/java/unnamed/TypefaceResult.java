package unnamed;

// Stands in for Compose's TypefaceResult: a resolved typeface (value).
public class TypefaceResult {
    public final Object value;

    public TypefaceResult(Object value) {
        this.value = value;
    }
}
