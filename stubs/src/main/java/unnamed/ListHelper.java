package unnamed;

import java.util.Collection;

// Stands in for Kotlin's collectionSizeOrDefault.
public final class ListHelper {
    public static int collectionSizeOrDefault(Iterable items) {
        // The default is fixed at 10; Kotlin's version takes it as an argument.
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
