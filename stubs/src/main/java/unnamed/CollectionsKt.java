// Stands in for kotlin's CollectionsKt facade as a Kotlin file of this package names it.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionsKt {
    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        List<T> result = new ArrayList<>(collection);
        result.add(element);
        return result;
    }
}
