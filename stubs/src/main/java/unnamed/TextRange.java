package unnamed;

// Stands in for Compose's AnnotatedString under another name.
public class TextRange extends AnnotatedText {
    public TextRange(String text) {
        super(text);
    }
}
