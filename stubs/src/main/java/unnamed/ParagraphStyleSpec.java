package unnamed;

// Stand-in for Compose ParagraphStyle.
public interface ParagraphStyleSpec {
}
