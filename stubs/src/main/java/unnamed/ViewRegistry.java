package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

// Stands in for the pooling-container listeners androidx keeps per view.
public final class ViewRegistry {
    private static final Map<View, ViewRegistry> BY_VIEW = new WeakHashMap<>();
    public final List<Object> listeners = new ArrayList<>();

    public static synchronized ViewRegistry of(View view) {
        return BY_VIEW.computeIfAbsent(view, v -> new ViewRegistry());
    }
}
