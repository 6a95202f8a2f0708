package unnamed;

import java.util.ListIterator;

// Stands in for Kotlin's ListBuilder iterator: a list iterator over the built list.
public final class ListIteratorWrapper implements ListIterator {
    private final ListIterator it;

    public ListIteratorWrapper(ListIterator it) {
        this.it = it;
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public Object next() {
        return it.next();
    }

    public boolean hasPrevious() {
        return it.hasPrevious();
    }

    public Object previous() {
        return it.previous();
    }

    public int nextIndex() {
        return it.nextIndex();
    }

    public int previousIndex() {
        return it.previousIndex();
    }

    /**
     * Unlike Kotlin's iterator, which throws on changes once the list is built, this passes them
     * through.
     */
    public void remove() {
        it.remove();
    }

    public void set(Object o) {
        it.set(o);
    }

    public void add(Object o) {
        it.add(o);
    }
}
