package unnamed;

// Stands in for Compose's currentCompositeKeyHash.
public final class ComposeKeys {
    public static int currentKeyHash(UiComposer composer) {
        return Long.hashCode(((Composer) composer).compoundKeyHash);
    }
}
