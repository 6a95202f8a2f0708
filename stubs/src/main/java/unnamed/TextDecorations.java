package unnamed;

// Stands in for Compose's TextDecoration values (nothing is drawn, so a name).
public final class TextDecorations {
    public static final String LINE_THROUGH = "LineThrough";

    private TextDecorations() {
    }
}
