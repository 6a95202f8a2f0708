package unnamed;

import java.util.Map;

/** Stands in for Compose's PersistentCompositionLocalMap: composition locals to what provides their values. */
public interface LocalMap extends Map, PersistentMap, CompositionLocal, CompositionLocalMap, LocalValueMap, LocalValues,
        LocalValuesMap, LocalsMap, PersistentCompositionLocalMap, l22 {
    LocalMap put(MapKey key, Resolver value);
}
