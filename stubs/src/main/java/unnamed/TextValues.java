package unnamed;

// Stands in for the comment box's text insertion under another name: SocialUiKt.truncateText.
public final class TextValues {
    public static TextValue withText(TextValue value, String text) {
        return SocialUiKt.truncateText((Text) value, text);
    }
}
