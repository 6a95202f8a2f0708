package unnamed;

// Stands in for Compose's TextFieldValue: the text, its selection (start/end packed in a long) and composition range.
public final class Text {
    public final String text;
    public final String annotated;
    public final long selection;
    public final Offsets composition;

    public Text(String text, long selection, Offsets composition) {
        this.text = text;
        this.annotated = text;
        this.selection = selection;
        this.composition = composition;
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
}
