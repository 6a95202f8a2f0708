package unnamed;

import android.content.res.Configuration;
import java.util.HashMap;

// Stand-in for the Compose view host: its configuration, caches and window focus.
public class ComponentHost {
    public final Cache cache = new Cache();
    public final ScopeState state = new ScopeState();
    public final Focus focus = new Focus();
    public Configuration configuration;

    public void updateConfiguration(Configuration configuration) {
        // Keeps its own copy, so later edits to the given Configuration leave this one unchanged.
        this.configuration = new Configuration(configuration);
    }

    public static final class Cache {
        public final HashMap<Object, Object> store = new HashMap<>();
    }

    public static final class Focus {
        public final ValueHolder store = new ValueHolder() {
            private Object value = Boolean.FALSE;

            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public void setValue(Object value) {
                this.value = value;
            }
        };
    }
}
