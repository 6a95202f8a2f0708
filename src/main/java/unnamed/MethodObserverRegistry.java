/*
 * Builds a reverse index from lifecycle events to the observer methods registered for them, and
 * calls those methods reflectively when an event is dispatched.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MethodObserverRegistry {
    public final HashMap handlers;
    public final HashMap methodsByEvent;

    /**
     * handlers maps each ObserverMethod to its LifecycleEvent. The loop groups the keys by their
     * value, so methodsByEvent lists every method for an event in the map's iteration order.
     */
    public MethodObserverRegistry(HashMap handlers) {
        this.handlers = handlers;
        methodsByEvent = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) handlers.entrySet()) {
            LifecycleEvent event = (LifecycleEvent) entry.getValue();

            List methods = (List) methodsByEvent.get(event);
            if (methods == null) {
                methods = new ArrayList();
                methodsByEvent.put(event, methods);
            }
            methods.add((ObserverMethod) entry.getKey());
        }
    }

    public static void dispatchEvent(List observers, LifecycleSource source, LifecycleEvent event, Object target) {
        if (observers == null) {
            return;
        }

        // Observers are called from the last list entry to the first.
        for (int i = observers.size() - 1; i >= 0; i--) {
            ObserverMethod observer = (ObserverMethod) observers.get(i);
            Method method = observer.method;
            try {
                // kind decides the arguments: 0 passes none, 1 passes the source, and 2 passes the
                // source and the event. Any other kind is skipped.
                switch (observer.kind) {
                    case 0:
                        // Passing null as the varargs array calls the method with no arguments.
                        method.invoke(target, null);
                        break;
                    case 1:
                        method.invoke(target, source);
                        break;
                    case 2:
                        method.invoke(target, source, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                // The observer's own exception becomes the cause. Throwing here stops dispatch to
                // the remaining observers.
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
