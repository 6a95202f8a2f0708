package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

// Stands in for kotlin's setOf(vararg).
public final class SetOps {
    public static Set setOf(String[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }
}
