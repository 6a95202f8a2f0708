package unnamed;

import java.util.regex.Matcher;

/**
 * Stands in for kotlin.text.MatchResult: a whole-input regex match and its groups; also androidx's
 * ViewModelProviderImpl (store, factory, extras), which gets or makes a view model by key.
 */
public class MatchHolder {
    public final Matcher matcher;
    public final String input;

    public MatchHolder(Matcher matcher, String input) {
        this.matcher = matcher;
        this.input = input;
        this.store = null;
        this.factory = null;
        this.extras = null;
    }

    public final StoreHandle store;
    public final ViewModelStoreProvider factory;
    public final CreationExtras extras;

    public MatchHolder(StoreHandle store, ViewModelStoreProvider factory, CreationExtras extras) {
        this.matcher = null;
        this.input = null;
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** The store's view model under key, made by the factory when the store has none of that class. */
    public Object get(ClassRef modelClass, String key) {
        Object model = store.models.get(key);
        if (!modelClass.jClass.isInstance(model)) {
            model = factory.create(modelClass, extras);
            store.models.put(key, model);
        }
        return model;
    }

    public GroupList groups() {
        return new GroupList(matcher);
    }
}
