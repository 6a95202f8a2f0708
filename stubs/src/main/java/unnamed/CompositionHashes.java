package unnamed;

// Stands in for the composite key hash a layout node takes, under another holder.
public final class CompositionHashes {
    public static void update(int hash, UiComposer composer, v20 setter, UiComposer same) {
        vo0.v(hash, composer, setter, same);
    }
}
