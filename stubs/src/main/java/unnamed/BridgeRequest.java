package unnamed;

// Stands in for Compose's composite key hash write and a count label template under another holder.
public final class BridgeRequest {
    public static void setCompositeHash(int keyHash, vw0 composer, Object setter, vw0 same) {
        ((Composer) composer).set(setter, keyHash);
    }

    public static String countLabel(int count, String prefix) {
        return prefix + count;
    }
}
