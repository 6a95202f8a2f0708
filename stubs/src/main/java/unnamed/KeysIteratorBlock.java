package unnamed;

import java.util.Iterator;

// Stands in for the sequence block yielding a builder's keys.
public final class KeysIteratorBlock implements Iterable {
    final BuilderKeys node;
    final PersistentSetIterator owner;

    /**
     * The continuation is ignored, since the block here is a plain Iterable and not a suspend
     * lambda.
     */
    public KeysIteratorBlock(BuilderKeys node, PersistentSetIterator owner, Object continuation) {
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
                return node.backing.keys.get(at.next());
            }
        };
    }
}
