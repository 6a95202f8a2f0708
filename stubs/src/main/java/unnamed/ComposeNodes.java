package unnamed;

// Stands in for Compose's composite key hash write under another holder.
public final class ComposeNodes {
    public static void setCompositeKeyHash(int keyHash, vw0 composer, Object setter, vw0 same) {
        ((Composer) composer).set(setter, keyHash);
    }
}
