package unnamed;

// Stands in for Compose's SpanStyle: the font parts a span sets (null where it sets none).
public class SpanStyle {
    public FontFamily fontFamily;
    public FontWeight fontWeight;
    public FontStyle fontStyle;
    public FontSynthesis fontSynthesis;
}
