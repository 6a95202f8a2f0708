/*
 * Read-only ListIterator view over a delegate: navigation and index calls are forwarded, returned
 * elements are cast to String, and add, set and remove always throw UnsupportedOperationException.
 * The delegate field must be assigned before first use, since every forwarding call dereferences
 * it.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator {
    public ListIterator delegate;

    @Override
    public final void add(Object obj) {
        // The cast runs before the throw, in set as well as here, so a non-String argument raises
        // ClassCastException rather than UnsupportedOperationException.
        String element = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        String element = (String) obj;
        throw new UnsupportedOperationException();
    }
}
