package unnamed;

import java.util.Arrays;

/**
 * Stands in for kotlinx.collections.immutable's map TrieNode, kept flat: buffer holds key/value
 * pairs and bitmap has one bit per pair (composition locals stay well under 32 entries).
 */
public final class MapNode {
    public static final MapNode EMPTY = new MapNode(0, new Object[0]);
    public final int bitmap;
    public final Object[] buffer;

    public MapNode(int bitmap, Object[] buffer) {
        this.bitmap = bitmap;
        this.buffer = buffer;
    }

    int indexOf(Object key) {
        for (int i = 0; i < buffer.length; i += 2) {
            if (buffer[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int i = indexOf(key);
        return i < 0 ? null : buffer[i + 1];
    }

    /** The node with key set to value, or null when it already was. */
    public NodeUpdate put(int hash, int shift, Object key, Object value) {
        int i = indexOf(key);
        if (i >= 0) {
            if (buffer[i + 1] == value) {
                return null;
            }
            Object[] b = buffer.clone();
            b[i + 1] = value;
            return new NodeUpdate(new MapNode(bitmap, b), 0);
        }
        Object[] b = Arrays.copyOf(buffer, buffer.length + 2);
        b[buffer.length] = key;
        b[buffer.length + 1] = value;
        return new NodeUpdate(new MapNode(bitmap << 1 | 1, b), 1);
    }
}
