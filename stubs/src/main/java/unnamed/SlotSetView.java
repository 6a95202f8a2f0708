package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

// Stands in for androidx's ScatterSet.asSet view: a read-only Set of the scatter set.
public final class SlotSetView extends AbstractSet<Object> {
    public final SlotSet set;

    public SlotSetView(SlotSet set) {
        this.set = set;
    }

    @Override
    public Iterator<Object> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
