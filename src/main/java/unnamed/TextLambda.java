package unnamed;

// The app's composable label slot showing one text.
public final class TextLambda implements Function2, kotlin.jvm.functions.Function3 {
    private final Object first;
    private final Object second;
    private final int kind;

    public TextLambda(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public TextLambda(String text, int kind, byte marker) {
        this(text, null, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Kind 3 is the share detail's card for a post that could not be loaded.
        String text = kind == 3 ? "\u5206\u4eab\u4e0d\u5b58\u5728\u6216\u5df2\u5220\u9664" : String.valueOf(first instanceof String ? first : second);
        CommonWidgets.leaf((vw0) composer, null, text);
        ((Composer) composer).endNode();
        return Unit.INSTANCE;
    }
}
