/*
 * Passes every call to the wrapped iterator, without the concurrent-modification check that
 * Compose's iterator makes.
 */
package unnamed;

import java.util.ListIterator;

// Stands in for Compose's SnapshotStateList iterator: a list iterator over the list's current items.
public final class StateListIterator implements ListIterator {
    private final ListIterator items;

    public StateListIterator(ListIterator items) {
        this.items = items;
    }

    public boolean hasNext() {
        return items.hasNext();
    }

    public Object next() {
        return items.next();
    }

    public boolean hasPrevious() {
        return items.hasPrevious();
    }

    public Object previous() {
        return items.previous();
    }

    public int nextIndex() {
        return items.nextIndex();
    }

    public int previousIndex() {
        return items.previousIndex();
    }

    public void remove() {
        items.remove();
    }

    public void set(Object o) {
        items.set(o);
    }

    public void add(Object o) {
        items.add(o);
    }
}
