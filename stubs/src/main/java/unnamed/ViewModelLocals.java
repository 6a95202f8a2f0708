package unnamed;

// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner (no default: the view tree's owner is looked up).
public final class ViewModelLocals {
    public static final MapKey STORE_OWNER = new LocalKey(0, null);
}
