package unnamed;

// Stands in for material3's Text under an obfuscated holder.
public final class yx2 {
    /** ProvideTextStyle: the style is not kept here, the content shows as it is. */
    public static void a(Object style, r10 content, vw0 composer, int changed) {
        content.k(composer, 0);
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, vw0 composer, int changed, int changed1, int defaults) {
        ResponseCloser.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
