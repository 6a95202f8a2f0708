package unnamed;

// Stands in for Compose's Composer.Empty under the holder the order screens read it from.
public final class CompositionConstants {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
