package unnamed;

// The comment sheet's ComposableSingletons: its constant icons and placeholder, a spacer and the comment-length rule.
public final class CommentScreenSingletons {
    public static final Function2 CLOSE_ICON = new NodeContent("Filled.Close", null);
    public static final Function2 REMOVE_IMAGE_ICON = new NodeContent("Filled.Close", null);
    public static final Function2 PLACEHOLDER = new NodeContent(null, "\u53d1\u8868\u8bc4\u8bba");

    public static void spacer(Composer composer, Modifier modifier) {
        ComposableSingletons.spacer(composer, modifier);
    }

    /** Why a comment can't be sent: its trimmed text must be 2 to 500 characters; null when it can. */
    public static String validationError(String text) {
        int length = text.trim().length();
        if (length < 2) {
            return "A comment needs at least 2 characters.";
        }
        return length > 500 ? "A comment can have at most 500 characters." : null;
    }
}
