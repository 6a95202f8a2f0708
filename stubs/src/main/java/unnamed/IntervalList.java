// Stands in for Compose's lazy-layout IntervalList: the items of a lazy list by index.
package unnamed;

import java.util.ArrayList;

public class IntervalList extends ArrayList<Object> {
    public Object itemAt(int index) {
        return get(index);
    }
}
