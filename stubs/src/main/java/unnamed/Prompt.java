package unnamed;

// Stands in for material3's Text composable.
public final class Prompt {
    /** A node showing text. */
    public static void render(String text, Modifier modifier, long color, long fontSize, ScanConfig fontStyle, FontWeight fontWeight, long letterSpacing, ParagraphStyle fontFamily, FontConfig textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, UserInfo style, Canvas2 composer, int changed, int changed1, int defaults) {
        ResponseCloser.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, fontFamily, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static final FloatCallback NO_OP = value -> {
    };

    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, vw0 composer, int changed, int changed1, int defaults) {
        ResponseCloser.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** The rectangle shape under the name some screens read. */
    public static final ShapeStyle shape = new ShapeStyle() {
    };

    /** RectangleShape under the names the order and comment screens read. */
    public static final Shape RECTANGLE = ResponseCloser.rectangleShape;
    public static final Shape RECTANGLE_SHAPE = RECTANGLE;

    /** The activity a context stands for, unwrapping context wrappers; null if none. */
    public static android.app.Activity findActivity(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                return (android.app.Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
