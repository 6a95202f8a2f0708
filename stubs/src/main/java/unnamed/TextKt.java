package unnamed;

// Stands in for material's TextKt: Text (ResponseCloser's) and the rectangle shape screens draw backgrounds in.
public final class TextKt extends ResponseCloser {
    public static final Shape rectangle = rectangleShape;
    private TextKt() {
        super(0, null);
    }
}
