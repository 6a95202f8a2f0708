package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for androidx's LifecycleRegistry: the last event handled, told to each observer. */
public class LifecycleRegistry {
    public final LifecycleOwner owner;
    public LifecycleEvent state;
    public final List<Feature> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = owner;
    }

    public void handleEvent(LifecycleEvent event) {
        state = event;
        for (Feature f : new ArrayList<>(observers)) {
            f.invoke(event);
        }
    }
}
