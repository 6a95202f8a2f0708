/*
 * One iterator class serves four sources, chosen by kind. Kind 0 pulls a generator sequence lazily
 * through its seed and next functions. Kinds 1 and 2 delegate to an inner SequenceIterator over a
 * builder's entries or keys, and remove through a recorded index. Kind 3 walks a linked persistent
 * set by following each element's SetLinks.next until the map's size is reached.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class PersistentSetIterator implements Iterator, MappedMarker {
    // 0: generated sequence, 1 and 2: builder views, 3: linked persistent set
    public final int kind;
    public Object current;
    /**
     * For kind 0: -2 not started, -1 must advance, 0 exhausted, 1 value ready. For kinds 1 and 2,
     * -1 means nothing to remove. For kind 3 it counts returned elements.
     */
    public int index;
    public final Object mutation;

    /**
     * Kind 3 starts at the first element, with a map from each element to its links.
     */
    public PersistentSetIterator(Object obj, Map node) {
        this.kind = 3;
        this.current = obj;
        this.mutation = node;
    }

    public void advance() {
        int i = this.index;
        GeneratorSequence sequence = (GeneratorSequence) this.mutation;
        Object obj;
        // The first advance calls the seed and later ones apply next to the current value; a null
        // result ends the sequence.
        if (i == -2) {
            obj = ((Action) sequence.seedFunction).invoke();
        } else {
            Feature feature = (Feature) sequence.nextFunction;
            obj = feature.get_signal(this.current);
        }
        this.current = obj;
        this.index = obj == null ? 0 : 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        boolean z = false;
        int i = this.kind;
        switch (i) {
            case 0:
                // Advances only when needed, so the generator is not called until hasNext or next
                // asks for a value.
                if (this.index < 0) {
                    advance();
                }
                if (this.index == 1) {
                    z = true;
                }
                return z;
            case 1:
                return ((SequenceIterator) this.current).hasNext();
            case 2:
                return ((SequenceIterator) this.current).hasNext();
            default:
                return this.index < ((Map) this.mutation).size();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.kind;
        Object obj = null;
        switch (i) {
            case 0:
                if (this.index < 0) {
                    advance();
                }
                // Marking -1 makes the next call advance again; an exhausted sequence calls
                // noSuchElement and returns null if that helper returns.
                if (this.index != 0) {
                    obj = this.current;
                    this.index = -1;
                } else {
                    ErrorLogger.noSuchElement();
                }
                return obj;
            case 1:
                return ((SequenceIterator) this.current).next();
            case 2:
                return ((SequenceIterator) this.current).next();
            default:
                // Bounded by the map size; for example, with three elements hasNext turns false
                // after the third next, when index is 3.
                if (hasNext()) {
                    obj = this.current;
                    this.index++;
                    Object links = ((Map) this.mutation).get(obj);
                    // No links for an element that should be present means its hash changed after
                    // insertion, so the walk cannot continue.
                    if (links == null) {
                        throw new ConcurrentModificationException("Hash code of an element (" + obj + ") has changed after it was added to the persistent set.");
                    }
                    this.current = ((SetLinks) links).next;
                } else {
                    ErrorLogger.noSuchElement();
                }
                return obj;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        int i = this.kind;
        Object obj2 = this.mutation;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                int i3 = this.index;
                // Removes only when an index is recorded and then resets it, so a second remove in
                // a row does nothing.
                if (i3 != -1) {
                    ((BuilderEntries) obj2).backing.removeEntryAt(i3);
                    this.index = -1;
                }
                return;
            case 2:
                int i4 = this.index;
                if (i4 != -1) {
                    ((BuilderKeys) obj2).backing.removeKeyAt(i4);
                    this.index = -1;
                }
                return;
            default:
                // Generator sequences and linked persistent sets are read-only.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public PersistentSetIterator(GeneratorSequence obj) {
        this.kind = 0;
        this.mutation = obj;
        this.index = -2;
    }

    public PersistentSetIterator(BuilderKeys node) {
        this.kind = 2;
        this.mutation = node;
        this.index = -1;
        // The inner iterator gets this object, so the block can record the index that remove uses.
        this.current = IteratorFactory.buildIterator(new KeysIteratorBlock(node, this, null));
    }

    public PersistentSetIterator(BuilderEntries node) {
        this.kind = 1;
        this.mutation = node;
        this.index = -1;
        this.current = IteratorFactory.buildIterator(new EntriesIteratorBlock(node, this, null));
    }
}
