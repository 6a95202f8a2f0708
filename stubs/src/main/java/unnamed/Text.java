package unnamed;

// Stands in for Compose's TextFieldValue: the text, its selection (start/end packed in a long) and composition range.
public final class Text extends TextFieldValue implements TextValue {
    public final TextRange text;
    public final TextRange annotated;
    public final TextRange content;
    public final long selection;
    public final Offsets composition;

    public Text(TextRange text, long selection, Offsets composition) {
        super(text);
        this.text = this.annotated = this.content = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** defaults: bit 2 leaves the selection at 0; the composition starts empty. */
    public Text(String text, long selection, int defaults) {
        this(new TextRange(text), (defaults & 2) != 0 ? 0L : selection, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Text && ((Text) o).text.equals(text) && ((Text) o).selection == selection
                && java.util.Objects.equals(((Text) o).composition, composition);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=" + selection + ")";
    }
}
