/*
 * Keeps the list inside a StateCell and never changes the held list in place. Each write copies
 * the list, edits the copy and stores the copy, so a list already read stays as it was.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/** A list held as state (Compose's SnapshotStateList): reads subscribe the screen, each change reruns it. */
public final class CartList extends AbstractList implements StateList {
    private final StateCell<List> items = new StateCell<>(Collections.emptyList());

    /**
     * Copies the current list, because the starting Collections.emptyList() is read-only and any
     * write needs a list it can change.
     */
    private List edit() {
        return new ArrayList(items.getValue());
    }

    @Override
    public Object get(int index) {
        return items.getValue().get(index);
    }

    @Override
    public int size() {
        return items.getValue().size();
    }

    @Override
    public Object set(int index, Object element) {
        List next = edit();
        Object old = next.set(index, element);
        items.setValue(next);
        return old;
    }

    @Override
    public void add(int index, Object element) {
        List next = edit();
        next.add(index, element);
        items.setValue(next);
    }

    @Override
    public Object remove(int index) {
        List next = edit();
        Object old = next.remove(index);
        items.setValue(next);
        return old;
    }

    @Override
    public ListIterator listIterator() {
        // AbstractList's iterator reads and writes through the get, set, add and remove methods
        // above, and StateListIterator wraps it.
        return new StateListIterator(super.listIterator());
    }
}
