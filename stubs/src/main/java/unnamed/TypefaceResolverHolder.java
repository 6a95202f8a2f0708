package unnamed;

// Stands in for AndroidTextPaint's typeface resolver holder.
public class TypefaceResolverHolder {
    public FontResolver resolver = new FontResolver();
}
