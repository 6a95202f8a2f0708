/*
 * Unlike kotlin's EmptyList, not marked RandomAccess.
 */
package unnamed;

import java.util.AbstractList;

// Stands in for kotlin's EmptyList.
public final class NoElementsList extends AbstractList {
    public static final NoElementsList INSTANCE = new NoElementsList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
