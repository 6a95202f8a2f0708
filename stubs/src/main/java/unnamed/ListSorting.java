package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

// Stands in for kotlin's sortWith.
public final class ListSorting {
    public static void sortWith(ArrayList items, Comparator comparator) {
        if (items.size() > 1) {
            items.sort(comparator);
        }
    }
}
