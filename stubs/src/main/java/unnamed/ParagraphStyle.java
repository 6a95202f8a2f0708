package unnamed;

// Stands in for Compose's FontFamily as a Text argument.
public class ParagraphStyle {
}
