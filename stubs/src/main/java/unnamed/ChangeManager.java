package unnamed;

import java.util.ArrayList;
import java.util.Set;

// Stands in for Compose's RememberEventDispatcher: pending values, values by scope and effects to run.
public class ChangeManager {
    public Set pendingValues;
    public ScopeValueMap valuesByScope;
    public final Effects effects = new Effects();

    public static final class Effects extends ArrayList<Object> {
        public void append(Object effect) {
            add(effect);
        }
    }
}
