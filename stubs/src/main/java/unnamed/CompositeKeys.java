package unnamed;

// Stands in for Compose's composite key hash write (Updater.set of SetCompositeKeyHash).
public final class CompositeKeys {
    public static void setKeyHash(int keyHash, vw0 composer, Object setter, vw0 same) {
        ((Composer) composer).set(setter, keyHash);
    }
}
