package unnamed;

// Stands in for Composer.Empty's type under another name; EMPTY is the marker itself.
public interface SlotMarker {
    SlotMarker EMPTY = EmptyMarker.EMPTY;
}
