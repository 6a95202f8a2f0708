package unnamed;

// Stands in for Compose's AnnotatedString (its text).
public class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashing here use the text alone, unlike Compose's AnnotatedString, which
        // also compares its span and paragraph styles.
        return o instanceof AnnotatedText && ((AnnotatedText) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
