package unnamed;

// Stands in for the Composer companion under another name: its Empty marker.
public final class CompositionMarkers {
    public static final EmptyMarker empty = EmptyMarker.EMPTY;
}
