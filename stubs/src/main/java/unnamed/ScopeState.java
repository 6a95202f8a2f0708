package unnamed;

import java.util.HashMap;

// Stand-in for the Compose view host's resource state, cleared on low memory.
public final class ScopeState {
    public final Store store = new Store();

    public static final class Store extends HashMap<Object, Object> {
        public void clearAll() {
            clear();
        }
    }
}
