package unnamed;

// The product section's header label colour.
public final class SectionColors {
    public static final long header = ColorTokens.PRIMARY;
}
