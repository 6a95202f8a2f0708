package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Stands in for androidx's MutableScatterSet as generated code scans it: elements by slot, and one
 * metadata byte per slot (0x80 empty, below 0x80 occupied), 8 to a word, plus a last word never read.
 */
public class SlotSet extends AbstractSet<Object> {
    static final long EMPTY = 0x8080808080808080L;
    public Object[] elements = new Object[7];
    public long[] metadata = {EMPTY, EMPTY};
    private int size;

    @Override
    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, elements.length * 2 + 1);
            long[] grown = new long[(elements.length + 1) / 8 + 1];
            Arrays.fill(grown, EMPTY);
            System.arraycopy(metadata, 0, grown, 0, metadata.length - 1);
            metadata = grown;
        }
        int slot = size++;
        elements[slot] = element;
        metadata[slot >> 3] &= ~(0x80L << ((slot & 7) * 8));
        return true;
    }

    @Override
    public boolean contains(Object o) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(elements[i], o)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY);
        size = 0;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(elements).subList(0, size).iterator();
    }

    @Override
    public int size() {
        return size;
    }
}
