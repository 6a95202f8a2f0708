package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Stands in for kotlin's CollectionsKt helpers (firstOrNull, sortedWith, toSet, plus).
public final class CollectionOps {
    public static Object firstOrNull(Object items) {
        List list = (List) items;
        // A null list gives null here, where Kotlin's firstOrNull rejects a null receiver.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public static List sortedWith(Object items, Comparator comparator) {
        ArrayList out = new ArrayList((Collection) items);
        out.sort(comparator);
        return out;
    }

    public static Set toSet(ArrayList items) {
        return new LinkedHashSet(items);
    }

    public static ArrayList plus(ArrayList items, Object element) {
        ArrayList out = new ArrayList(items);
        out.add(element);
        return out;
    }
}
