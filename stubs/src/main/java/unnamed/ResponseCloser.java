package unnamed;

// Stands in for an obfuscated helper holder: the blank-string checks and material Text; an instance is the app's own sign-in step and product registration result callback.
public class ResponseCloser implements RegistrationCallback {
    /** RectangleShape, the default a background is drawn in. */
    public static final Object defaultShape = Shapes.rectangle;
    /** RectangleShape as a shape value: rounded by nothing. */
    public static final Shape rectangleShape = new RoundedShape(0.0F);
    public static final Shape plainShape = rectangleShape;
    public static final Shape DEFAULT_SHAPE = rectangleShape;
    public static final Shape shape = rectangleShape;
    public static final Shape SHAPE = rectangleShape;
    public static final Shape CARD_SHAPE = rectangleShape;
    public static final UiShape rectangle = rectangleShape;
    public static final LabelRenderer labelRenderer = new LabelRenderer();

    /** As a callback (the kotlin lambda this class also is): a request's result; TRUE runs the callback. */
    public final int kind;
    public final nv0 callback;

    public ResponseCloser(int kind, nv0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public Object e(Object result) {
        if (Boolean.TRUE.equals(result) && callback != null) {
            callback.a();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object result) {
        return e(result);
    }

    /** kotlin's closeFinally: closes, keeping the first error. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            if (cause == null) {
                throw new RuntimeException(t);
            }
            cause.addSuppressed(t);
        }
    }

    public static byte[] readBytes(java.io.InputStream stream) throws java.io.IOException {
        return readAll(stream);
    }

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

    /** Compose's IntRect.toAndroidRect. */
    public static android.graphics.Rect toRect(IntBounds bounds) {
        return new android.graphics.Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
