package unnamed;

import java.util.List;

// Stands in for kotlin's CollectionsKt.firstOrNull under another holder.
public final class CollectionUtils {
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
