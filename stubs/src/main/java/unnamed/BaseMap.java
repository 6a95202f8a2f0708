package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stands in for kotlinx.collections.immutable's PersistentHashMap over a MapNode. */
public abstract class BaseMap extends AbstractMap {
    public final MapNode root;
    public final int size;

    public BaseMap(MapNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public boolean containsKey(MapKey key) {
        return root.indexOf(key) >= 0;
    }

    /**
     * containsValue and entrySet read only the root buffer as alternating keys and values, while
     * the library map also walks child nodes.
     */
    public boolean containsValue(Resolver value) {
        for (int i = 1; i < root.buffer.length; i += 2) {
            if (root.buffer[i].equals(value)) {
                return true;
            }
        }
        return false;
    }

    public Object get(MapKey key) {
        return root.get(key);
    }

    public Object getOrDefault(MapKey key, Resolver fallback) {
        Object v = root.get(key);
        return v == null ? fallback : v;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set entrySet() {
        Set<Entry> out = new LinkedHashSet<>();
        for (int i = 0; i < root.buffer.length; i += 2) {
            out.add(new SimpleImmutableEntry(root.buffer[i], root.buffer[i + 1]));
        }
        return out;
    }
}
