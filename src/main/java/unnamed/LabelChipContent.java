package unnamed;

/** A label chip's content: its icon with the label text. */
public final class LabelChipContent implements Function2 {
    private final String text;
    private final ImageVector icon;

    public LabelChipContent(String text, boolean selected, ImageVector icon) {
        this.text = text;
        this.icon = icon;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new NodeContent(String.valueOf(icon), text).invoke(composer, changed);
    }
}
