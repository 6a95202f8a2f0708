/*
 * Immutable map from MapKey to Resolver backed by a hashed node tree. put hashes the key into the
 * root and returns either a new map around the updated node or this same instance when the root
 * reports no update. The lookup overrides check the key's type first, so a key of another type
 * misses instead of failing a cast.
 */
package unnamed;

public final class PersistentLocalMap extends BaseMap implements LocalMap
{
    public static final PersistentLocalMap EMPTY;
    
    public final PersistentLocalMap put(final MapKey mapKey, final Resolver resolver) {
        final NodeUpdate update = this.root.put(mapKey.hashCode(), 0, mapKey, resolver);
        // A null update returns this instance unchanged; otherwise the new size is the old size
        // plus the update's sizeDelta.
        return (update == null) ? this : new PersistentLocalMap(update.node, this.size + update.sizeDelta);
    }
    
    @Override
    public final boolean containsKey(final Object o) {
        return o instanceof MapKey && super.containsKey((MapKey)o);
    }
    
    @Override
    public final boolean containsValue(final Object o) {
        return o instanceof Resolver && super.containsValue((Resolver)o);
    }
    
    @Override
    public final Object get(final Object o) {
        if (!(o instanceof MapKey)) {
            return null;
        }
        return super.get((MapKey)o);
    }
    
    @Override
    public final Object getOrDefault(final Object o, final Object o2) {
        if (!(o instanceof MapKey)) {
            // A key of any other type yields the caller's default as passed.
            return o2;
        }
        return super.getOrDefault((MapKey)o, (Resolver)o2);
    }
    
    public PersistentLocalMap(final MapNode mapNode, final int n) {
        super(mapNode, n);
    }
    
    static {
        // Shared starting map over the empty node with size 0.
        EMPTY = new PersistentLocalMap(MapNode.EMPTY, 0);
    }
}
