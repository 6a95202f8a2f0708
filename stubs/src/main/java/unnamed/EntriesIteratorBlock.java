package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

// Stands in for the sequence block yielding a builder's entries.
public final class EntriesIteratorBlock implements Iterable {
    final BuilderEntries node;
    final PersistentSetIterator owner;

    public EntriesIteratorBlock(BuilderEntries node, PersistentSetIterator owner, Object continuation) {
        this.node = node;
        this.owner = owner;
    }

    @Override
    public Iterator iterator() {
        Iterator<Integer> at = node.backing.indexes(owner);
        return new Iterator() {
            public boolean hasNext() {
                return at.hasNext();
            }

            public Object next() {
                int i = at.next();
                return new AbstractMap.SimpleEntry<>(node.backing.keys.get(i), node.backing.values.get(i));
            }
        };
    }
}
