package unnamed;

/** Stands in for kotlinx.collections.immutable's TrieNodeBaseIterator: a cursor over one node's key/value pairs. */
public class TrieNode {
    public Object[] buffer = new Object[0];
    public int size;
    public int index;

    public void reset(Object[] buffer, int size, int index) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    /** The next key. */
    public Object next() {
        Object key = buffer[index];
        index += 2;
        return key;
    }
}
