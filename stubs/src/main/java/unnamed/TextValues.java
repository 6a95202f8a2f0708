package unnamed;

// Stands in for Compose's TextFieldValue copy with new text.
public final class TextValues {
    /** A field value holding text. */
    public static final class Text implements TextValue {
        public final String text;

        Text(String text) {
            this.text = text;
        }
    }

    public static TextValue withText(TextValue value, String text) {
        return new Text(text);
    }
}
