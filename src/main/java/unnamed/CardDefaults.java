/*
 * Supplies default padding, minimum size and colour sets for a card-like component, with colours
 * resolved from a ColorPalette. The paddings and sizes are fixed once in the static initializer.
 * colors() reads the palette from the composer, gets the cached base ColorSet and overrides its
 * values. Both resolve methods build their ColorSet on the first call for a palette and store it
 * on that palette, so later calls reuse it.
 */
package unnamed;

public abstract class CardDefaults {
    public static final PaddingSet smallPadding;
    public static final PaddingSet largePadding;
    public static final float minWidth;
    public static final float minHeight;

    static {
        // The end padding is captured from the assignment so the check below tests the same value
        // that went into smallPadding.
        float endPadding;
        smallPadding = new PaddingSet(UiDefaults.START_PADDING, 8.0F, endPadding = UiDefaults.END_PADDING, 8.0F);
        // The negated comparison also sends NaN to Checks.fail, because NaN >= 0 is false.
        if (!(endPadding >= 0.0F)) {
            Checks.fail("Padding must be non-negative");
        }
        largePadding = new PaddingSet(12.0F, 8.0F, 12.0F, 8.0F);
        if (!(8.0F >= 0.0F & 8.0F >= 0.0F)) {
            Checks.fail("Padding must be non-negative");
        }
        minWidth = 58.0F;
        minHeight = 40.0F;
    }

    public static ColorSet colors(
            final long containerColor,
            final long contentColor,
            final long disabledContainerColor,
            final long disabledContentColor,
            UiComposer composer, int mask) {
        // Bit 0b100 of mask swaps the disabled container colour for Colors.UNSPECIFIED, and bit
        // 0b1000 does the same for the disabled content colour. For example, mask 4 keeps the
        // caller's disabledContentColor but drops disabledContainerColor.
        long containerDisabled = (mask & 0b100) != 0 ? Colors.UNSPECIFIED : disabledContainerColor;
        long contentDisabled = (mask & 0b1000) != 0 ? Colors.UNSPECIFIED : disabledContentColor;

        return resolveColors((ColorPalette) composer.consume(ColorSchemes.LOCAL_PALETTE))
                .copy(containerColor, contentColor, containerDisabled, contentDisabled);
    }

    /**
     * Returns the ColorSet cached on the palette. Only when that field is null does it resolve the
     * four tokens, store the result and return it, so every later call returns the same instance
     * without resolving again.
     */
    public static ColorSet resolveColors(ColorPalette palette) {
        ColorSet cached = palette.cachedColors;
        if (cached == null) {
            long container = ColorSchemes.resolve(palette, UiTokens.CONTAINER_COLOR);
            long content = ColorSchemes.resolve(palette, UiTokens.CONTENT_COLOR);
            long disabledContainerBase = ColorSchemes.resolve(palette, UiTokens.DISABLED_CONTAINER_COLOR);
            // Disabled colours are the base token colours with the fixed disabled opacities
            // applied as alpha.
            long disabledContainer = Colors.withAlpha(UiTokens.DISABLED_CONTAINER_OPACITY, disabledContainerBase);
            long disabledContentBase = ColorSchemes.resolve(palette, UiTokens.DISABLED_CONTENT_COLOR);
            long disabledContent = Colors.withAlpha(UiTokens.DISABLED_CONTENT_OPACITY, disabledContentBase);
            return palette.cachedColors = new ColorSet(container, content, disabledContainer, disabledContent);
        }
        return cached;
    }

    /**
     * Same lazy caching as resolveColors, kept in its own palette field. Both containers are
     * transparent and only the content colours come from the text-button tokens.
     */
    public static ColorSet resolveContentColors(ColorPalette palette) {
        ColorSet cached = palette.cachedTextColors;
        if (cached == null) {
            long transparent = Colors.TRANSPARENT;
            long content = ColorSchemes.resolve(palette, TextButtonTokens.CONTENT_COLOR);
            long disabledContentBase = ColorSchemes.resolve(palette, TextButtonTokens.DISABLED_CONTENT_COLOR);
            long disabledContent = Colors.withAlpha(TextButtonTokens.DISABLED_CONTENT_OPACITY, disabledContentBase);
            return palette.cachedTextColors = new ColorSet(transparent, content, transparent, disabledContent);
        }
        return cached;
    }
}
