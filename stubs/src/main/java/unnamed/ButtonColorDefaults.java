package unnamed;

// Stands in for material's ButtonDefaults colour factories; ColorSet is the colours a button takes.
public final class ButtonColorDefaults {
    public static ColorSet buttonColors(long container, long content, long disabledContainer, long disabledContent, vw0 composer, int defaults) {
        return new ColorSet(container, content, disabledContainer, disabledContent);
    }

    public static ColorSet outlinedColors(CardStyle theme) {
        return new ColorSet(Colors.TRANSPARENT, ColorTokens.PRIMARY, Colors.TRANSPARENT, ColorTokens.mutedText);
    }
}
