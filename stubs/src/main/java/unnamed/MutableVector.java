package unnamed;

/** Stands in for Compose's MutableVector: a growable array whose content and size are open. */
public class MutableVector<T> {
    public Object[] content;
    public int size;

    public MutableVector(T[] content) {
        this.content = content;
    }

    public void add(T item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2 + 1);
        }
        content[size++] = item;
    }

    public T removeAt(int index) {
        T item = (T) content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public T pop() {
        return removeAt(size - 1);
    }
}
