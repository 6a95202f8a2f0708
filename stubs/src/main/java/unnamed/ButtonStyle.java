package unnamed;

// Stands in for material3's ButtonDefaults: content padding and colours (nothing is drawn, so the colours are kept as given).
public final class ButtonStyle {
    public static final Paddings contentPadding = new Paddings(24.0F, 8.0F, 24.0F, 8.0F);

    public static long[] colors(long container, long content, long disabledContainer, long disabledContent, Composer composer, int changed) {
        return new long[]{container, content, disabledContainer, disabledContent};
    }
}
