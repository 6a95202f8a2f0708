package unnamed;

// Stands in for androidx's ViewModelProvider.Factory.
public interface ViewModelStoreProvider {
    Object create(ClassRef modelClass, CreationExtras extras);
}
