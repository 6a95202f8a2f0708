package unnamed;

import java.util.Collection;

// Stands in for SnapshotStateList's readable snapshot: its items at the time of the call.
public final class StateLists {
    public final ImmutableItems items;

    private StateLists(ImmutableItems items) {
        this.items = items;
    }

    public static StateLists snapshot(Object list) {
        return new StateLists(new ImmutableItems((Collection) list));
    }
}
