// Stands in for kotlin's setOf.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    public static Set<String> setOf(String[] elements) {
        // Always a mutable LinkedHashSet; kotlin's setOf gives immutable sets for zero or one
        // elements.
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
