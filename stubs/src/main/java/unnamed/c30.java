package unnamed;

// Stands in for Compose's Composer.Companion (obfuscated): a is the Empty marker.
public final class c30 {
    public static final zs a = EmptyMarker.EMPTY;
}
