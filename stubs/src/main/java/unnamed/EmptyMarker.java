package unnamed;

/** Stands in for Compose's Composer.Empty: what rememberedValue answers for a slot not written yet; callers hold it as this type, AlphabetSource, EmptySentinel or EmptyValue. */
public final class EmptyMarker extends AlphabetSource implements EmptyValue, zs, EmptySlot {
    public static final EmptyMarker EMPTY = new EmptyMarker();
    public static final EmptyMarker INSTANCE = EMPTY;
    public static final EmptyMarker value = EMPTY;
    public static final EmptyMarker instance = EMPTY;
    public static final EmptyMarker empty = EMPTY;
    public static final EmptyMarker marker = EMPTY;
    public static final EmptyMarker VALUE = EMPTY;

    private EmptyMarker() {
        super(-1);
    }
}
