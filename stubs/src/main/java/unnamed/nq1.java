package unnamed;

import java.util.ArrayList;

// Stands in for Compose's MutableVector (obfuscated): b adds.
public final class nq1 {
    public final ArrayList<Object> items;

    public nq1(Object[] initial) {
        items = new ArrayList<>(initial.length);
    }

    public void b(Object item) {
        items.add(item);
    }
}
