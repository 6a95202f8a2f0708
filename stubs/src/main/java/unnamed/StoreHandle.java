package unnamed;

import java.util.HashMap;

// Stands in for androidx's ViewModelStore: view models by key, cleared with their owner.
public final class StoreHandle {
    final HashMap<String, Object> models = new HashMap<>();

    public void clear() {
        for (Object m : models.values()) {
            if (m instanceof ClearedListener) {
                ((ClearedListener) m).onCleared();
            }
        }
        models.clear();
    }

    /** A view model told when its store is cleared (ViewModel.onCleared). */
    public interface ClearedListener {
        void onCleared();
    }
}
