package unnamed;

// Stands in for Compose's TextFieldValue under its own name; Text (the name most callers use) is it.
public abstract class TextFieldValue {
    public final TextRange annotatedString;

    protected TextFieldValue(TextRange text) {
        this.annotatedString = text;
    }
}
