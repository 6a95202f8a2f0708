// Stands in for kotlin's collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public final class IterableSizes {
    public static int sizeOrDefault(Iterable<?> items) {
        // The default is fixed at 10, where kotlin takes it as an argument.
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
