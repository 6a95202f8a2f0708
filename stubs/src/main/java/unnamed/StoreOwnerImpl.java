package unnamed;

import android.app.Application;

// Stands in for ComponentActivity's view-model part: its store and default factory (given by the host).
public class StoreOwnerImpl implements StoreOwner, ViewModelOwner {
    public final Application application;
    public final StoreHandle store = new StoreHandle();
    public final kotlin.Lazy lazyFactory;

    public StoreOwnerImpl(Application application, ViewModelStoreProvider factory) {
        this.application = application;
        this.lazyFactory = kotlin.LazyKt.lazyOf(factory);
    }

    @Override
    public StoreHandle getStore() {
        return store;
    }

    @Override
    public CreationExtras getDefaultExtras() {
        CreationExtras extras = new CreationExtras();
        extras.map.put("application", application);
        return extras;
    }
}
