package unnamed;

import java.util.List;

// Stands in for the copy of a list taken before it is cleared.
public final class ItemLists {
    public static ItemArray snapshot(List<?> list) {
        ItemArray out = new ItemArray(list.size());
        for (Object item : list) {
            out.add(item);
        }
        return out;
    }
}
