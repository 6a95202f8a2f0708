// Stands in for Compose's PersistentOrderedSet: insertion order kept by Links in a copy-on-write map.
package unnamed;

import java.util.HashMap;

public class PersistentOrderedSet {
    public static final PersistentOrderedSet EMPTY = new PersistentOrderedSet(SharedObject.END_OF_CHAIN, SharedObject.END_OF_CHAIN, new Entries());

    public final Object firstElement;
    public final Object lastElement;
    public final Entries hashMap;

    public PersistentOrderedSet(Object firstElement, Object lastElement, Entries hashMap) {
        this.firstElement = firstElement;
        this.lastElement = lastElement;
        this.hashMap = hashMap;
    }

    public boolean isEmpty() {
        return hashMap.isEmpty();
    }

    /** Element to its Links; put answers a new map and leaves this one as it is. */
    public static class Entries extends HashMap<Object, Object> {
        public Entries put(Object key, Links links) {
            Entries copy = new Entries();
            copy.putAll(this);
            copy.putRaw(key, links);
            return copy;
        }

        private void putRaw(Object key, Object value) {
            super.put(key, value);
        }
    }
}
