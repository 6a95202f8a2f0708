/*
 * Process-wide map whose keys are weakly held and whose access is synchronized.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ThreadSafeCache {

    public static final Map cache = Collections.synchronizedMap(new WeakHashMap<>());
}
