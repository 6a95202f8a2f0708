package unnamed;

/** Colours of the checkout's address line and summary values. */
public final class TextPalette {
    public static final long ADDRESS_COLOR = 0xFF6B7280L;
    public static final long VALUE_COLOR = 0xFF111827L;
}
