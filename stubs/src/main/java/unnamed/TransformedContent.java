package unnamed;

// Stands in for Compose's TransformedText: the shown text and its offset mapping.
public class TransformedContent {
    public final TextRange text;
    public final OffsetMap offsetMapping;

    public TransformedContent(TextRange text, OffsetMap offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
