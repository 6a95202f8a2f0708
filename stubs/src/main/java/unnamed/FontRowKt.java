package unnamed;

// Stands in for a typeface-providing wrapper: the font is not drawn here, so it only shows its content.
public final class FontRowKt {
    public static void fontRow(Object typeface, Object font, ContentSlot content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
