package unnamed;

import java.util.Arrays;

// Stands in for androidx's ObjectList: items and how many are in use.
public class ItemArray {
    public Object[] items;
    public int count;

    public ItemArray(int capacity) {
        items = new Object[capacity];
    }

    public void add(Object item) {
        if (count == items.length) {
            items = Arrays.copyOf(items, count * 2 + 1);
        }
        items[count++] = item;
    }
}
