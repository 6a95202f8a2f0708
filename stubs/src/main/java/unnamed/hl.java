/*
 * Text calls pass straight to ResponseCloser.text with every argument.
 */
package unnamed;

/** Stands in for material's Text under an obfuscated holder. */
public final class hl {
    /** RectangleShape. */
    public static final Object q = Shapes.rectangle;

    public static void d(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, vw0 composer, int changed, int changed1, int defaults) {
        ResponseCloser.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
