package unnamed;

// Stands in for Compose's TextStyle under another name.
public class TextStyleSpec extends UserInfo {
    public TextStyleSpec(String name) {
        super(name);
    }

    /** TextStyle.copy(color, fontSize, ...): the style with the given size (colours are not drawn here). */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, long lineHeight, Object decoration, int defaults) {
        TextStyleSpec copy = new TextStyleSpec(style.name);
        copy.fontWeight = style.fontWeight;
        copy.fontSize = fontSize;
        copy.lineHeight = style.lineHeight;
        return copy;
    }
}
