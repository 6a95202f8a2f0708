package unnamed;

// Stands in for Composer.Companion's empty-slot marker under another holder.
public final class Composers {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
