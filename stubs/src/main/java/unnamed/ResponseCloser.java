package unnamed;

// Stands in for an obfuscated helper holder: the blank-string checks and material Text.
public class ResponseCloser {
    /** RectangleShape, the default a background is drawn in. */
    public static final Object defaultShape = Shapes.rectangle;

    public static d31 emailIcon() {
        return j21.EMAIL;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /** Material Text: a node showing text; of the styling only the modifier is kept. */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, vw0 composer, int changed, int changed1, int defaults) {
        LayoutNode node = ((Composer) composer).emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.text = text;
        ((Composer) composer).endNode();
    }

    public static void render(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, vw0 composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void drawText(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, vw0 composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void Text(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, vw0 composer, int changed, int changed1, int defaults) {
        text(String.valueOf(text), modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    // Nothing is measured or drawn here, so a node has nothing to invalidate.
    public static void invalidateNode(Object node) {
    }

    public static void invalidateSemantics(Object node) {
    }

    /** Every byte left in the stream. */
    public static byte[] readAll(java.io.InputStream stream) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
}
