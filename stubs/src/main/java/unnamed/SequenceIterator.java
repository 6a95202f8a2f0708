package unnamed;

import java.util.Iterator;

// Stands in for kotlin's SequenceBuilderIterator: the iterator a sequence block yields into.
public final class SequenceIterator implements Iterator {
    private final Iterator source;

    public SequenceIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
