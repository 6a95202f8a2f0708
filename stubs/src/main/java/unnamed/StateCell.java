/*
 * Unlike Compose's snapshots, writes invalidate reader scopes at once and forget them until they
 * read again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/** Stands in for Compose's MutableState: reads inside a restart scope subscribe it, writes rerun it. */
public class StateCell<T> implements ReviewItem, ObservableList, ObservableState {
    private T value;
    private final ArrayList<RecomposeScope> readers = new ArrayList<>();

    public StateCell(T value) {
        this.value = value;
    }

    public T getValue() {
        Composer c = Composer.current();
        RecomposeScope s = c == null ? null : c.currentScope();
        if (s != null && !readers.contains(s)) {
            readers.add(s);
        }
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(value, this.value)) {
            return;
        }
        this.value = (T) value;
        ArrayList<RecomposeScope> scopes = new ArrayList<>(readers);
        readers.clear();
        for (RecomposeScope s : scopes) {
            s.invalidate();
        }
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }
}
