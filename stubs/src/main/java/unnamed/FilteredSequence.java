/*
 * Unlike kotlin's FilteringSequence, a Sequence that makes fresh iterators, this is a single
 * iterator, usable once.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Stands in for kotlin's FilteringSequence: the source's elements the predicate keeps (sendWhen 1 keeps matches).
public final class FilteredSequence implements Iterator {
    private final Iterator source;
    private final Feature predicate;
    private final boolean sendWhen;
    private Object next;
    private boolean ready;

    public FilteredSequence(Iterator source, Feature predicate, int sendWhen) {
        this.source = source;
        this.predicate = predicate;
        this.sendWhen = sendWhen == 1;
    }

    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object o = source.next();
            if (Boolean.TRUE.equals(predicate.invoke(o)) == sendWhen) {
                next = o;
                ready = true;
            }
        }
        return ready;
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return next;
    }
}
