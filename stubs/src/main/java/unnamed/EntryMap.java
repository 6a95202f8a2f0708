package unnamed;

import java.util.HashMap;

// Stands in for Compose's MutableScatterMap as a node keeps its entries.
public final class EntryMap {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
