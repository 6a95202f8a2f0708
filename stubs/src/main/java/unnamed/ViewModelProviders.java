package unnamed;

// Stands in for androidx's ViewModelProvider.create(owner, factory = default, extras = default).
public final class ViewModelProviders {
    // mask: the original call's default-argument bits (factory and extras left out here).
    public static DecodeCallback of(StoreOwner owner, ViewModelStoreProvider factory, int mask) {
        return new DecodeCallback(owner.getStore(), factory, EmptyCreationExtras.INSTANCE);
    }
}
