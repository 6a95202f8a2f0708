package unnamed;

// Stand-in for Compose TextStyle.
public class TextStyle {
    public FontWeight fontWeight;
    public long fontSize;
    public long lineHeight;
}
