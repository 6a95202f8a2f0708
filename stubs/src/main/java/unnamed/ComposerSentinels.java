package unnamed;

// Stands in for Compose's Composer.Empty under another holder.
public final class ComposerSentinels {
    public static final AlphabetSource EMPTY = EmptyMarker.EMPTY;
}
