package unnamed;

/** Stands in for Compose's Composer.Empty: what rememberedValue answers for a slot not written yet. */
public final class EmptyMarker {
    public static final AlphabetSource EMPTY = new AlphabetSource(-1);
    public static final AlphabetSource INSTANCE = EMPTY;
    public static final AlphabetSource empty = EMPTY;
    public static final AlphabetSource marker = EMPTY;
    public static final AlphabetSource VALUE = EMPTY;
}
