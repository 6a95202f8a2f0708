package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for the listeners told when a gate opens: each update runs every listener.
public class SignalChannel {
    public final List<Action> listeners = new ArrayList<>();
    public Object last;

    public void update(Object signal) {
        last = signal;
        for (Action listener : new ArrayList<>(listeners)) {
            listener.invoke();
        }
    }
}
