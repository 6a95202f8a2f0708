package unnamed;

import java.util.Comparator;

/** Orders saved devices most recently connected first (kinds 7, 8 and 14 are its call sites). */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((SavedDevice) b).lastConnectedAt, ((SavedDevice) a).lastConnectedAt);
    }
}
