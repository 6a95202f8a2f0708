package com.belnolix.oneblekit.Fit24;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Carries the watch protocol's parsed replies and transfer events to the API's listeners. Each
 * listener is registered under an owner and an event class; events reach them on the main looper,
 * so a listener may block neither the IO thread nor the BLE callbacks.
 */
public class SdkEventBus {
    private static final SdkEventBus INSTANCE = new SdkEventBus();

    public interface EventObserver<T> {
        void onEvent(T event);
    }

    private static class Entry {
        final Object owner;
        final Class<?> type;
        final EventObserver<?> observer;

        Entry(Object owner, Class<?> type, EventObserver<?> observer) {
            this.owner = owner;
            this.type = type;
            this.observer = observer;
        }
    }

    private final List<Entry> entries = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static SdkEventBus getInstance() {
        return INSTANCE;
    }

    /** Replaces this owner's earlier listener for the same event class. */
    public <T> void register(Object owner, Class<T> type, EventObserver<T> observer) {
        entries.removeIf(entry -> entry.owner == owner && entry.type == type);
        entries.add(new Entry(owner, type, observer));
    }

    /** Removes every listener of this owner. */
    public void unregister(Object owner) {
        for (Entry entry : entries) {
            if (entry.owner == owner) {
                entries.remove(entry);
            }
        }
    }

    public void post(Object event) {
        for (Entry entry : entries) {
            if (entry.type.isInstance(event)) {
                handler.post(() -> a(entry.observer, event));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static void a(EventObserver observer, Object event) {
        observer.onEvent(event);
    }
}
