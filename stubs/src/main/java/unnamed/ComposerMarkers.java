package unnamed;

// Stands in for Compose's Composer.Empty under another holder.
public final class ComposerMarkers {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
