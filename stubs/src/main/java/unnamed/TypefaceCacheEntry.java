package unnamed;

// Stands in for a resolved-typeface state kept by a span's resolver, linked to the previous one.
public final class TypefaceCacheEntry {
    public final Object typeface;
    public final TypefaceCacheEntry previous;

    public TypefaceCacheEntry(TypefaceResult result, TypefaceCacheEntry previous) {
        this.typeface = result.value;
        this.previous = previous;
    }
}
