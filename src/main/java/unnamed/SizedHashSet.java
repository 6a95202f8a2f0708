/*
 * A HashSet whose constructor only forwards the initial capacity.
 */
package unnamed;

import java.util.HashSet;

public final class SizedHashSet extends HashSet {
    public SizedHashSet(int initialCapacity) {
        super(initialCapacity);
    }
}
