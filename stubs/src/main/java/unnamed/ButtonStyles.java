package unnamed;

// Stands in for material3's ButtonDefaults: the content padding and buttonColors.
public final class ButtonStyles implements ButtonStyleSet {
    public static final ButtonStyles INSTANCE = new ButtonStyles();
    public static final ButtonPadding CONTENT_PADDING = new ButtonPadding(24f, 8f);

    private ButtonStyles() {
    }

    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, vw0 composer, int defaults) {
        // The composer and int arguments are ignored; the four colours go into ButtonColors
        // unchanged.
        return new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }

    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, vw0 composer, int defaults) {
        return buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, defaults);
    }
}
