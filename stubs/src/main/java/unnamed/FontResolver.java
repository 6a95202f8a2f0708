package unnamed;

/** Stands in for Compose's FontFamily.Resolver and its last resolved typeface. */
public class FontResolver {
    public Object loader = new FontFamilyResolver();
    public TypefaceCacheEntry lastResolved;
}
