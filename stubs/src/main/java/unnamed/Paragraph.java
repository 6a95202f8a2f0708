package unnamed;

// Stand-in for a Compose paragraph: its text and layout.
public class Paragraph {
    public CharSequence text;
    public TextLayoutInfoSource layoutInfo;
}
