package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Stands in for kotlin's MapBuilder storage: keys and values by index; a removed index stays a hole.
public class MapBacking {
    static final Object HOLE = new Object();
    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();

    public void removeKeyAt(int index) {
        keys.set(index, HOLE);
        values.set(index, HOLE);
    }

    public void removeEntryAt(int index) {
        removeKeyAt(index);
    }

    /** Walks the live indexes, telling owner (for remove) which index it stands on. */
    Iterator<Integer> indexes(PersistentSetIterator owner) {
        return new Iterator<Integer>() {
            int next = skip(0);

            int skip(int i) {
                while (i < keys.size() && keys.get(i) == HOLE) {
                    i++;
                }
                return i;
            }

            @Override
            public boolean hasNext() {
                return next < keys.size();
            }

            @Override
            public Integer next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                owner.index = next;
                int i = next;
                next = skip(next + 1);
                return i;
            }
        };
    }
}
