package unnamed;

import java.util.Collection;

// Stands in for kotlin's collectionSizeOrDefault(10).
public final class CollectionSizes {
    public static int estimate(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
