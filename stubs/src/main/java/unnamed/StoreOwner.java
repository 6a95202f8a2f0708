package unnamed;

// Stands in for androidx's ViewModelStoreOwner.
public interface StoreOwner {
    StoreHandle getStore();
}
