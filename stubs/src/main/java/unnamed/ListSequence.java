package unnamed;

import java.util.Iterator;
import java.util.List;

// Stands in for kotlin's asSequence over a list: its iterator.
public final class ListSequence implements Iterator {
    private final Iterator items;

    public ListSequence(int kind, List items) {
        this.items = items.iterator();
    }

    public boolean hasNext() {
        return items.hasNext();
    }

    public Object next() {
        return items.next();
    }
}
