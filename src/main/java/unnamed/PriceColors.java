package unnamed;

// The product list's colours: the highlighted price and the title text.
public final class PriceColors {
    public static final long highlight = ColorTokens.DANGER;
    public static final long base = ColorTokens.ink;
}
